package app.fileimport;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import dialog.FileExploreDialogFragment;
import dialog.FileImportListener;
import dialog.ImportChoiceListener;
import dialog.ListAddDialog;
import permissions.PermissionsHelperImpl;
import preference.PreferenceProperty;
import storage.StorageUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Lets a fragment pick a csv, xls or xlsx file from a named folder under the storage root. Below
 * API 29 it asks for read permission first.
 */
public final class FileImportHelper {

    public final Context context;

    public final int folderNameRes;
    public final String dialogTitle;
    public final Lazy preferences;

    public final Lazy settings;

    public FileImportHelper(int folderNameRes, Context context, String dialogTitle) {
        this.context = context;
        this.folderNameRes = folderNameRes;
        this.dialogTitle = dialogTitle;
        // Kind 0 supplies the SharedPreferences and kind 1 the FileSettings, as the casts in
        // showImportChoice require.
        this.preferences = LazyKt.lazy(new DependencySupplier(this, 0));
        this.settings = LazyKt.lazy(new DependencySupplier(this, 1));
    }

    // Choice callback of the import source list; index 0 is local storage
    public static void onChoiceSelected(FileImportHelper this$0, Fragment fragment, int i) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(fragment, "$fragment");
        // Index 1 is the remembered last import, handed on like a chosen file.
        if (i == 0) {
            this$0.loadLocalPermission(fragment);
        } else if (i == 1) {
            FileSettings settings = (FileSettings) this$0.settings.getValue();
            String last = ((SharedPreferences) this$0.preferences.getValue()).getString((String) settings.lastImportKey.a(settings, FileSettings.delegatedProperties[5]), null);
            new FileImportListener(8, fragment).invoke(last == null ? null : e0.a_2.e(this$0.context, Uri.parse(last)));
        }
    }

    /**
     * Tagged with request code 123, so it runs again once the read permission is granted.
     */
    @t8.a_2(123)
    private final void loadLocalPermission(Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        // Without an attached activity nothing happens.
        if (activity != null) {
            // From API 29 (Android 10) on, no read permission is requested, and the explorer opens
            // directly.
            if (Build.VERSION.SDK_INT > 28) {
                openFileExplorer(fragment);
                return;
            }
            String[] perms = {"android.permission.READ_EXTERNAL_STORAGE"};
            // Already granted: opens the explorer without any prompt.
            if (o1.S_2.q(activity, (String[]) Arrays.copyOf(perms, 1))) {
                openFileExplorer(fragment);
                return;
            }
            String string = activity.getString(2132019431);
            String[] requestedPerms = (String[]) Arrays.copyOf(perms, 1);
            PermissionsHelperImpl permissionHelper = new PermissionsHelperImpl(0, activity);
            if (string == null) {
                string = permissionHelper.getContext().getString(2132019524);
            }
            String positiveButtonText = permissionHelper.getContext().getString(android.R.string.ok);
            String negativeButtonText = permissionHelper.getContext().getString(android.R.string.cancel);
            String[] permissions = (String[]) requestedPerms.clone();
            // Scans the permissions in order. The first one whose rationale should be shown stops
            // the scan and shows it (request code 123). Only when none match are they requested
            // directly with request code 123.
            if (!o1.S_2.q(permissionHelper.getContext(), (String[]) permissions.clone())) {
                String[] permissions2 = (String[]) permissions.clone();
                int length = permissions2.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        permissionHelper.requestPermissions(permissions2, 123);
                        break;
                    } else {
                        if (permissionHelper.shouldShowRequestPermissionRationale(permissions2[index])) {
                            permissionHelper.showRationale(string, positiveButtonText, negativeButtonText, -1, permissions2);
                            break;
                        }
                        index++;
                    }
                }
            } else {
                // Already granted: run the methods annotated for request code 123
                String[] permissions3 = (String[]) permissions.clone();
                // Every result is 0, which is PERMISSION_GRANTED, so all permissions land in
                // granted and denied stays empty.
                int[] grantResults = new int[permissions3.length];
                for (int i = 0; i < permissions3.length; i++) {
                    grantResults[i] = 0;
                }
                Object[] receivers = {permissionHelper.host};
                ArrayList granted = new ArrayList();
                ArrayList denied = new ArrayList();
                for (int i = 0; i < permissions3.length; i++) {
                    String perm = permissions3[i];
                    if (grantResults[i] == 0) {
                        granted.add(perm);
                    } else {
                        denied.add(perm);
                    }
                }
                for (Object receiver : receivers) {
                    granted.isEmpty();
                    denied.isEmpty();
                    if (!granted.isEmpty() && denied.isEmpty()) {
                        Class<?> cls = receiver.getClass();
                        boolean generatedSubclass;
                        // A simple name ending in "_" that is also an AndroidAnnotations HasViews
                        // makes the search start at the superclass.
                        if (receiver.getClass().getSimpleName().endsWith("_")) {
                            try {
                                // If that class is absent from the classpath, the receiver counts
                                // as not generated.
                                generatedSubclass = Class.forName("org.androidannotations.api.view.HasViews").isInstance(receiver);
                            } catch (ClassNotFoundException e) {
                                generatedSubclass = false;
                            }
                        } else {
                            generatedSubclass = false;
                        }
                        Class<?> superclass = generatedSubclass ? cls.getSuperclass() : cls;
                        // Walks the whole hierarchy, so tagged methods in superclasses run too.
                        // Private ones are made accessible first.
                        while (superclass != null) {
                            for (Method method : superclass.getDeclaredMethods()) {
                                t8.a_2 annotation = method.getAnnotation(t8.a_2.class);
                                if (annotation != null && annotation.value() == 123) {
                                    // Methods tagged 123 must take no parameters. One that takes
                                    // any throws RuntimeException and ends the pass.
                                    if (method.getParameterTypes().length > 0) {
                                        throw new RuntimeException("Cannot execute method " + method.getName() + " because it is non-void method and/or has input parameters.");
                                    }
                                    try {
                                        if (!method.isAccessible()) {
                                            method.setAccessible(true);
                                        }
                                        // Exceptions thrown inside the invoked method are logged,
                                        // not rethrown.
                                        method.invoke(receiver, new Object[0]);
                                    } catch (IllegalAccessException e) {
                                        Log.e("EasyPermissions", "runDefaultMethod:IllegalAccessException", e);
                                    } catch (InvocationTargetException e2) {
                                        Log.e("EasyPermissions", "runDefaultMethod:InvocationTargetException", e2);
                                    }
                                }
                            }
                            superclass = superclass.getSuperclass();
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the explorer on the folder named by folderNameRes under the storage root. Any
     * exception is printed, and no dialog appears.
     */
    public final void openFileExplorer(Fragment fragment) {
        try {
            Context ctx = this.context;
            String path = ctx.getString(this.folderNameRes);
            Intrinsics.checkNotNullExpressionValue(path, "ctx.getString(id)");
            e0.a_2 root = StorageUtils.getRootDirectory(ctx);
            e0.a_2 folder = null;
            if (root != null) {
                try {
                    e0.a_2 existing = StorageUtils.findFile(root, path);
                    // An existing entry is used only when c() is true. Otherwise root.a(path)
                    // supplies the folder.
                    if (existing != null && existing.c()) {
                        folder = existing;
                    } else {
                        folder = root.a(path);
                    }
                } catch (UnsupportedOperationException e) {
                    e.printStackTrace();
                }
            }
            // The dialog opens only for a resolved folder whose c() is true.
            if (folder != null && folder.c()) {
                FileExploreDialogFragment fileExploreDialogFragment = new FileExploreDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("dialogTitle", this.dialogTitle);
                bundle.putString("path", folder.c.toString());
                // Only these extensions are passed under "include".
                bundle.putStringArray("include", new String[]{"csv", "xls", "xlsx"});
                fileExploreDialogFragment.setArguments(bundle);
                fileExploreDialogFragment.listener = new FileImportListener(8, fragment);
                fileExploreDialogFragment.z(fragment.getParentFragmentManager(), "FileExploreDialogFragment");
                return;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Shows the import source list. When only one option exists, it goes straight to local
     * storage.
     */
    public final void showImportChoice(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        String[] options = new String[1];
        Context ctx = this.context;
        options[0] = ctx.getString(2132017943);
        Object[] objArr = options;
        Lazy preferencesLazy = this.preferences;
        SharedPreferences prefs = (SharedPreferences) preferencesLazy.getValue();
        Lazy settingsLazy = this.settings;
        FileSettings fileSettings = (FileSettings) settingsLazy.getValue();
        PreferenceProperty rememberProperty = fileSettings.rememberImportKey;
        KProperty[] properties = FileSettings.delegatedProperties;
        // Offer the previous import as a second option when it is remembered
        if (prefs.getBoolean((String) rememberProperty.a(fileSettings, properties[4]), false)) {
            SharedPreferences prefs2 = (SharedPreferences) preferencesLazy.getValue();
            FileSettings fileSettings2 = (FileSettings) settingsLazy.getValue();
            // The fallback string serves both as the default and when the stored value is null.
            String lastImport = prefs2.getString((String) fileSettings2.lastImportKey.a(fileSettings2, properties[5]), ctx.getString(2132017409));
            if (lastImport == null) {
                lastImport = ctx.getString(2132017409);
                Intrinsics.checkNotNullExpressionValue(lastImport, "getString(...)");
            }
            // Grows the options to two entries. Arrays.copyOf keeps the runtime type String[], so
            // the cast below holds.
            objArr = Arrays.copyOf(objArr, 2);
            Intrinsics.checkNotNullExpressionValue(objArr, "copyOf(...)");
            ((String[]) objArr)[1] = lastImport;
        }
        // One icon per option. The second icon is set only when the previous import is offered.
        int[] icons = new int[objArr.length];
        icons[0] = 2131231061;
        if (objArr.length > 1) {
            icons[1] = 2131230991;
        }
        ImportChoiceListener importChoiceListener = new ImportChoiceListener(this, fragment, 5);
        // With a single option no list is shown, and importChoiceListener goes unused.
        if (objArr.length == 1) {
            loadLocalPermission(fragment);
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment shows nothing.
        if (activity != null) {
            String header = ctx.getString(2132017939);
            Intrinsics.checkNotNullExpressionValue(header, "getString(...)");
            new ListAddDialog(activity, header, (String[]) objArr, icons, importChoiceListener).z(activity.getSupportFragmentManager(), "ListAddDialog");
        }
    }
}
