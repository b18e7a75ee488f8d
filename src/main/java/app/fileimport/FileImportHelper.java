/*
 * Lets the user pick a csv, xls or xlsx file to import, either by browsing a named folder under
 * the app's storage root or by reusing the last imported location stored in preferences.
 * showImportChoice is the entry point: it builds a one- or two-item list and either goes straight
 * to loadLocalPermission or shows a ListAddDialog wired to an ImportChoiceListener, while
 * onChoiceSelected acts on a chosen index. The local path checks the read permission through
 * EasyPermissions on API 28 and below, then openFileExplorer finds or creates the folder and opens
 * a FileExploreDialogFragment. Both paths end at a FileImportListener with code 8 for the
 * fragment. The preferences and FileSettings are built once per helper on first use and shared by
 * every method.
 */
package app.fileimport;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import org.garvobex.intercross.R;

import dialog.FileExploreDialogFragment;
import dialog.FileImportListener;
import dialog.ImportChoiceListener;
import dialog.ListAddDialog;
import permissions.PermissionsHelperImpl;
import preference.PreferenceProperty;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import storage.DocumentTrees;
import storage.StorageUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class FileImportHelper {

    /**
     * Used for string lookups, the storage root and both lazy dependencies.
     */
    public final Context context;

    /**
     * String resource id that openFileExplorer resolves to the folder name looked up or created
     * under the storage root.
     */
    public final int folderNameRes;
    /**
     * Handed unchanged to the explorer dialog under the dialogTitle argument.
     */
    public final String dialogTitle;
    /**
     * Default SharedPreferences, built on the first getValue by DependencySupplier kind 0; holds
     * the stored remember flag and last-import value.
     */
    public final Lazy preferences;

    /**
     * FileSettings built on first use by DependencySupplier kind 1; its delegated properties yield
     * preference key names, which are then read from preferences.
     */
    public final Lazy settings;

    public FileImportHelper(int folderNameRes, Context context, String dialogTitle) {
        this.context = context;
        this.folderNameRes = folderNameRes;
        this.dialogTitle = dialogTitle;
        // Passing this before the constructor ends works because lazy defers each supplier until
        // the first getValue, by which time context is already set.
        this.preferences = LazyKt.lazy(new DependencySupplier(this, 0));
        this.settings = LazyKt.lazy(new DependencySupplier(this, 1));
    }

    // Choice callback of the import source list; index 0 is local storage
    public static void onChoiceSelected(FileImportHelper helper, Fragment fragment, int index) {
        // Any index other than 0 or 1 passes both checks and does nothing.
        Intrinsics.checkNotNullParameter(helper, "this$0");
        Intrinsics.checkNotNullParameter(fragment, "$fragment");
        // Index 1 is the remembered last import, handed on like a chosen file.
        if (index == 0) {
            helper.loadLocalPermission(fragment);
        } else if (index == 1) {
            FileSettings settings = (FileSettings) helper.settings.getValue();
            // delegatedProperties[5] is the delegate for the last-import key; getValue returns the
            // key name, and the stored value comes back null when nothing was saved.
            String last = ((SharedPreferences) helper.preferences.getValue()).getString((String) settings.lastImportKey.getValue(settings, FileSettings.delegatedProperties[5]), null);
            // A stored string is parsed as a tree URI and wrapped with DocumentTrees.fromTreeUri;
            // with no stored value the listener receives null instead of a file.
            new FileImportListener(8, fragment).invoke(last == null ? null : DocumentTrees.fromTreeUri(helper.context, Uri.parse(last)));
        }
    }

    /**
     * Tagged with request code 123, so it runs again once the read permission is granted.
     */
    @AfterPermissionGranted(123)
    private final void loadLocalPermission(Fragment fragment) {
        // getActivity is null when the fragment is not attached, and then nothing happens: no
        // explorer and no permission request.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // Above API 28 the explorer opens with no READ_EXTERNAL_STORAGE check; at API 28 and
            // below the permission is checked first.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                openFileExplorer(fragment);
                return;
            }
            String[] perms = {"android.permission.READ_EXTERNAL_STORAGE"};
            // When the permission is already held the explorer opens directly and the
            // EasyPermissions request path below is skipped.
            if (EasyPermissions.hasPermissions(activity, Arrays.copyOf(perms, 1))) {
                openFileExplorer(fragment);
                return;
            }
            // The rationale text comes from the app resources; the fallback below is used only if
            // this lookup returns null.
            String rationale = activity.getString(R.string.import_read_rationale);
            String[] requestedPerms = Arrays.copyOf(perms, 1);
            PermissionsHelperImpl permissionHelper = new PermissionsHelperImpl(0, activity);
            if (rationale == null) {
                rationale = permissionHelper.getContext().getString(2132019524);
            }
            // The rationale dialog uses the platform OK and Cancel labels for its buttons.
            String positiveButtonText = permissionHelper.getContext().getString(android.R.string.ok);
            String negativeButtonText = permissionHelper.getContext().getString(android.R.string.cancel);
            String[] permissions = requestedPerms.clone();
            // Scans the permissions in order. The first one whose rationale should be shown stops
            // the scan and shows it (request code 123). Only when none match are they requested
            // directly with request code 123.
            if (!EasyPermissions.hasPermissions(permissionHelper.getContext(), permissions.clone())) {
                String[] requested = permissions.clone();
                int length = requested.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        // Reached only after every entry was scanned without one needing a
                        // rationale; with the single read permission, the system request is made
                        // at once.
                        permissionHelper.requestPermissions(requested, 123);
                        break;
                    } else {
                        if (permissionHelper.shouldShowRequestPermissionRationale(requested[index])) {
                            permissionHelper.showRationale(rationale, positiveButtonText, negativeButtonText, -1, requested);
                            break;
                        }
                        index++;
                    }
                }
            } else {
                // Already granted: run the methods annotated for request code 123
                String[] grantedPermissions = permissions.clone();
                // Every result is PERMISSION_GRANTED, so all permissions land in granted and
                // denied stays empty.
                int[] grantResults = new int[grantedPermissions.length];
                for (int i = 0; i < grantedPermissions.length; i++) {
                    grantResults[i] = PackageManager.PERMISSION_GRANTED;
                }
                // The helper's host is the only object searched for annotated methods.
                Object[] receivers = {permissionHelper.host};
                ArrayList granted = new ArrayList();
                ArrayList denied = new ArrayList();
                for (int i = 0; i < grantedPermissions.length; i++) {
                    String perm = grantedPermissions[i];
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        granted.add(perm);
                    } else {
                        denied.add(perm);
                    }
                }
                for (Object receiver : receivers) {
                    granted.isEmpty();
                    denied.isEmpty();
                    // Annotated methods run only when at least one permission is granted and none
                    // is denied, so an empty permission list runs nothing.
                    if (!granted.isEmpty() && denied.isEmpty()) {
                        Class<?> cls = receiver.getClass();
                        boolean generatedSubclass;
                        // A class whose simple name ends in an underscore and implements the
                        // AndroidAnnotations HasViews interface is treated as a generated
                        // subclass, so the search starts at its superclass; if that library is
                        // absent the class itself is searched.
                        if (receiver.getClass().getSimpleName().endsWith("_")) {
                            try {
                                generatedSubclass = Class.forName("org.androidannotations.api.view.HasViews").isInstance(receiver);
                            } catch (ClassNotFoundException e) {
                                generatedSubclass = false;
                            }
                        } else {
                            generatedSubclass = false;
                        }
                        Class<?> superclass = generatedSubclass ? cls.getSuperclass() : cls;
                        // Walks up to Object, so annotated methods declared in any superclass also
                        // run, each once for the class that declares it.
                        while (superclass != null) {
                            for (Method method : superclass.getDeclaredMethods()) {
                                AfterPermissionGranted annotation = method.getAnnotation(AfterPermissionGranted.class);
                                // Only request code 123 matches; methods tagged with other codes
                                // are left alone.
                                if (annotation != null && annotation.value() == 123) {
                                    // A matching method must take no parameters; otherwise a
                                    // RuntimeException is thrown instead of calling it.
                                    if (method.getParameterTypes().length > 0) {
                                        throw new RuntimeException("Cannot execute method " + method.getName() + " because it is non-void method and/or has input parameters.");
                                    }
                                    try {
                                        // setAccessible lets private annotated methods be called.
                                        if (!method.isAccessible()) {
                                            method.setAccessible(true);
                                        }
                                        // Access errors and exceptions thrown by the called method
                                        // are logged under the EasyPermissions tag, and the walk
                                        // goes on to the next method.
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
     * Resolves the import folder under the storage root and opens the file browser on it; every
     * failure is printed and swallowed, so the caller gets no signal when nothing opens.
     */
    public final void openFileExplorer(Fragment fragment) {
        try {
            Context ctx = this.context;
            // getString throws Resources.NotFoundException for a bad folderNameRes, which the
            // outer catch prints.
            String path = ctx.getString(this.folderNameRes);
            Intrinsics.checkNotNullExpressionValue(path, "ctx.getString(id)");
            // A null root leaves folder null, so no dialog is shown.
            DocumentFile root = StorageUtils.getRootDirectory(ctx);
            DocumentFile folder = null;
            if (root != null) {
                try {
                    // An UnsupportedOperationException from findFile or createDirectory is printed
                    // and leaves folder null.
                    DocumentFile existing = StorageUtils.findFile(root, path);
                    // An existing entry is used only when it is a directory. Otherwise root.createDirectory(path)
                    // supplies the folder.
                    if (existing != null && existing.isDirectory()) {
                        folder = existing;
                    } else {
                        // createDirectory returns null when it fails, which also ends the method
                        // without a dialog.
                        folder = root.createDirectory(path);
                    }
                } catch (UnsupportedOperationException e) {
                    e.printStackTrace();
                }
            }
            // The dialog opens only for a resolved folder that is a directory.
            if (folder != null && folder.isDirectory()) {
                FileExploreDialogFragment fileExploreDialogFragment = new FileExploreDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("dialogTitle", this.dialogTitle);
                // The folder goes to the dialog as its URI string, not a file path.
                bundle.putString("path", folder.getUri().toString());
                bundle.putStringArray("include", new String[]{"csv", "xls", "xlsx"});
                fileExploreDialogFragment.setArguments(bundle);
                // The same FileImportListener code 8 as the last-import path receives the picked
                // file.
                fileExploreDialogFragment.listener = new FileImportListener(8, fragment);
                // Shown through the calling fragment's parent fragment manager.
                fileExploreDialogFragment.show(fragment.getParentFragmentManager(), "FileExploreDialogFragment");
                return;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Decides between a direct local import and a two-option dialog, based on the remember flag in
     * preferences.
     */
    public final void showImportChoice(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Index 0 is always local storage, matching icons[0].
        String[] options = new String[1];
        Context ctx = this.context;
        options[0] = ctx.getString(R.string.import_local_storage);
        Object[] choices = options;
        Lazy preferencesLazy = this.preferences;
        SharedPreferences prefs = (SharedPreferences) preferencesLazy.getValue();
        Lazy settingsLazy = this.settings;
        FileSettings fileSettings = (FileSettings) settingsLazy.getValue();
        PreferenceProperty rememberProperty = fileSettings.rememberImportKey;
        KProperty[] properties = FileSettings.delegatedProperties;
        // Offer the previous import as a second option when it is remembered
        if (prefs.getBoolean((String) rememberProperty.getValue(fileSettings, properties[4]), false)) {
            // The remember flag defaults to false, so with nothing stored only the local option
            // exists. The label is the stored last-import string itself, or a default resource
            // text when none is saved.
            SharedPreferences prefs2 = (SharedPreferences) preferencesLazy.getValue();
            FileSettings fileSettings2 = (FileSettings) settingsLazy.getValue();
            String lastImport = prefs2.getString((String) fileSettings2.lastImportKey.getValue(fileSettings2, properties[5]), ctx.getString(R.string.import_last_default));
            if (lastImport == null) {
                lastImport = ctx.getString(R.string.import_last_default);
                Intrinsics.checkNotNullExpressionValue(lastImport, "getString(...)");
            }
            // Arrays.copyOf keeps the String[] runtime type while growing to two entries, so the
            // String[] casts that follow hold.
            choices = Arrays.copyOf(choices, 2);
            Intrinsics.checkNotNullExpressionValue(choices, "copyOf(...)");
            ((String[]) choices)[1] = lastImport;
        }
        // One icon slot per choice; the second is set only when the last-import option exists.
        int[] icons = new int[choices.length];
        icons[0] = R.drawable.ic_import_local;
        if (choices.length > 1) {
            icons[1] = R.drawable.ic_import_last;
        }
        ImportChoiceListener importChoiceListener = new ImportChoiceListener(this, fragment, 5);
        // With only the local option no dialog is shown and the permission step runs at once.
        if (choices.length == 1) {
            loadLocalPermission(fragment);
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment with no activity shows nothing.
        if (activity != null) {
            String header = ctx.getString(R.string.import_choice_title);
            Intrinsics.checkNotNullExpressionValue(header, "getString(...)");
            // The dialog goes to the activity's support fragment manager, unlike the explorer,
            // which uses the fragment's parent manager.
            new ListAddDialog(activity, header, (String[]) choices, icons, importChoiceListener).show(activity.getSupportFragmentManager(), "ListAddDialog");
        }
    }
}
