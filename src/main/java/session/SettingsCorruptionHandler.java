package session;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import androidx.datastore.core.CorruptionException;

import com.google.android.gms.common.util.ProcessUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Logs which process hit a corrupted settings store and returns empty preferences.
 */
public final class SettingsCorruptionHandler extends Lambda<Object> implements Function1<Object, Object> {
    public static final SettingsCorruptionHandler INSTANCE = new SettingsCorruptionHandler(1);

    public SettingsCorruptionHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object object) {
        CorruptionException ex = (CorruptionException) object;
        Intrinsics.checkNotNullParameter(ex, "ex");
        StringBuilder stringBuilder = new StringBuilder("CorruptionException in settings DataStore in ");
        int sdk = Build.VERSION.SDK_INT;
        String processName;
        // The process name source depends on the API level: myProcessName on 33 and up,
        // Application.getProcessName on 28 to 32, else ProcessUtils. The name is empty if none is
        // found.
        if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            processName = android.os.Process.myProcessName();
            Intrinsics.checkNotNullExpressionValue(processName, "myProcessName()");
        } else if (sdk < Build.VERSION_CODES.P || (processName = Application.getProcessName()) == null) {
            processName = ProcessUtils.getMyProcessName();
            if (processName == null) {
                processName = "";
            }
        }
        stringBuilder.append(processName).append('.');
        Log.w("SessionsSettings", stringBuilder.toString(), ex);
        return new MutablePreferences(true);
    }
}
