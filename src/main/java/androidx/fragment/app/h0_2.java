package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The merged activity-result contracts; kind 6 is StartActivityForResult, its result as e.a_2.
 */
public final class h0_2 extends ActivityResultContract<Intent, e.a_2> {

    private final ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();

    public h0_2(int kind) {
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return contract.createIntent(context, input);
    }

    @Override
    public e.a_2 parseResult(int resultCode, Intent intent) {
        return new e.a_2(contract.parseResult(resultCode, intent));
    }
}
