/*
 * Routes a single View click to one of many actions, picked by the integer targetClassId fixed at
 * construction. The onClick switch casts the stored target object to the type that case expects
 * and calls into it: fragment navigation, permission requests, text field icons, dialogs, wishlist
 * wizard steps, popups and a scan start. The id and target must match, since a mismatched pair
 * fails with ClassCastException. Ids 0 to 22 have their own cases, and any other id treats the
 * target as a ScanFragment.
 */
package app.clicks;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.metadata.MetadataEntryDirections;
import app.scanner.ScanFragment;
import app.tabs.ToolbarFragment;

import bluetooth.BluetoothHelper;

import callbacks.ProjectCreatorCallback;
import callbacks.TrackerListCallback;

import camera.CameraPermissionCallback;

import common.Selection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import databinding.CrossProjectCreatorBinding;
import databinding.ValuesChoiceBinding;

import dialog.ListAddDialog;
import dialogs.ProgressActionDialog;

import entities.ProjectRecord;

import errors.ServiceException;

import handlers.CallbackAdapter;

import java.util.ArrayList;

import org.garvobex.intercross.data.models.Wishlist;

import navigation.NavigationUtil;

import org.garvobex.fragments.usb.camera.UsbCameraPreviewFragment;
import org.garvobex.intercross.R;
import org.garvobex.intercross.activities.MainActivity;
import org.garvobex.intercross.data.models.Event;
import org.garvobex.intercross.fragments.CrossProjectCreatorFragment;
import org.garvobex.intercross.fragments.CrossTrackerFragment;
import org.garvobex.intercross.fragments.EventDetailFragment;
import org.garvobex.intercross.fragments.ImportZPLFragment;
import org.garvobex.intercross.fragments.metadata.MetadataListFragment;
import org.garvobex.intercross.fragments.wish_factory.MaleChoiceFragment;
import org.garvobex.intercross.fragments.wish_factory.SummaryFragment;
import org.garvobex.intercross.fragments.wish_factory.TypeChoiceFragment;
import org.garvobex.intercross.fragments.wish_factory.ValuesChoiceFragment;

import permcheck.PermissionChecks;

import popup.AnimatedToggle;
import popup.OptionViewHolder;
import popup.OptionsPopup;

import android.preference.PreferenceManager;

import projects.ProjectResultCallback;
import projects.ProjectViewModel;

import kotlin.reflect.KProperty;

import results.ResultLauncher;

import kotlin.jvm.internal.Intrinsics;

import scanmodel.ScanViewModel;
import scanmodel.StartScanTask;

import security.AccessRequest;
import security.PermissionRequester;
import security.RequestLauncher;

import snackbar.SnackbarQueue;

import tasks.FragmentRunnable;

import kotlin.text.StringsKt;

import textfield.ClearTextEndIcon;
import textfield.EndIconHandler;
import textfield.PasswordToggleEndIcon;

import util.BluetoothPrintTask;
import util.SnackbarJob;

import viewmodels.BaseViewModel;
import viewmodels.WishlistViewModel;

import wishnav.MaleChoiceDirections;
import wishnav.ValuesChoiceDirections;

/**
 * A generic listener which can work as different listeners depending on the [targetClassId].
 * */
public final class ClickHandler implements View.OnClickListener
{
    @Override
    public final void onClick(View view)
    {
        // Only case 10 assigns this, and it stays null unless that case can build its dialog.
        DialogFragment dialog = null;
        switch (this.targetClassId)
        {
            case 0:
            {
                // Posts a FragmentRunnable, built with the value 1 and this fragment, to the UI
                // thread; when the fragment is detached and getActivity returns null, the click is
                // dropped.
                Fragment fragment = (DocumentPickerFragment) this.target;
                Activity activity = fragment.getActivity();
                if (activity != null)
                {
                    activity.runOnUiThread(new FragmentRunnable(1, fragment));
                }
                break;
            }
            case 1:
            {
                TreePickerFragment fragment = (TreePickerFragment) this.target;
                KProperty property = TreePickerFragment.delegatedProperties[0];
                // The AccessRequest sits behind the fragment's first delegated property, and the
                // request's own launcher is another delegated property read on the next line.
                AccessRequest request = (AccessRequest) fragment.helperDelegate.getValue(fragment, property);
                // The picker callback is wrapped in a CallbackAdapter together with the request
                // and the value 6, and that adapter is what the launcher receives.
                PickerCallback callback = new PickerCallback(0, fragment);
                ((RequestLauncher) request.launcherDelegate.getValue(request, AccessRequest.delegatedProperties[0]))
                        .launch(new CallbackAdapter(request, 6, callback));
                break;
            }
            case 2:
            {
                // Acts as back navigation: it steps the pager back one page, or leaves the screen
                // when there is no pager or the pager is already on its first page.
                ToolbarFragment fragment = (ToolbarFragment) this.target;
                if (fragment.getViewPager() != null)
                {
                    ViewPager2 pager = fragment.getViewPager();
                    Intrinsics.checkNotNull(pager);
                    if (pager.getCurrentItem() > 0)
                    {
                        ViewPager2 currentPager = fragment.getViewPager();
                        Intrinsics.checkNotNull(currentPager);
                        ViewPager2 positionPager = fragment.getViewPager();
                        Intrinsics.checkNotNull(positionPager);
                        // For example, on page 2 the pager moves to page 1; on page 0 the else
                        // branch pops the back stack instead.
                        currentPager.setCurrentItem(positionPager.getCurrentItem() - 1);
                    }
                    else
                    {
                        NavHostFragment.findNavController(fragment).popBackStack();
                    }
                }
                else
                {
                    NavHostFragment.findNavController(fragment).popBackStack();
                }
                break;
            }
            case 3:
            {
                UsbCameraPreviewFragment fragment = (UsbCameraPreviewFragment) this.target;
                KProperty property = UsbCameraPreviewFragment.delegatedProperties[0];
                ((PermissionRequester) fragment.permissionDelegate.getValue(fragment, property))
                        .request(new String[]{"android.permission.CAMERA"}, new CameraPermissionCallback(fragment, 1));
                break;
            }
            case 4:
            {
                ClearTextEndIcon clearIcon = (ClearTextEndIcon) this.target;
                EditText editText = clearIcon.editText;
                // With no attached EditText nothing happens; otherwise the text is cleared in
                // place and the icon is refreshed to match the now empty field.
                if (editText != null)
                {
                    Editable text = editText.getText();
                    if (text != null)
                    {
                        text.clear();
                    }

                    clearIcon.updateClearIcon();
                }
                break;
            }
            case 5:
                ((EndIconHandler) this.target).onIconClick();
                break;
            case 6:
            {
                PasswordToggleEndIcon toggleIcon = (PasswordToggleEndIcon) this.target;
                TextView field = toggleIcon.passwordField;
                if (field != null)
                {
                    // The cursor position is read before the transformation method changes and put
                    // back afterwards, so the caret stays where the user left it; -1 means no
                    // selection and is not restored.
                    int selectionEnd = field.getSelectionEnd();
                    TextView currentField = toggleIcon.passwordField;
                    // A field currently masked by PasswordTransformationMethod is shown in plain
                    // text; any other state, including no transformation at all, becomes masked.
                    if (currentField != null && currentField.getTransformationMethod() instanceof PasswordTransformationMethod)
                    {
                        toggleIcon.passwordField.setTransformationMethod(null);
                    }
                    else
                    {
                        toggleIcon.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    if (selectionEnd >= 0)
                    {
                        toggleIcon.passwordField.setSelection(selectionEnd);
                    }

                    // The icon is refreshed last, so it reflects the new masked or plain state.
                    toggleIcon.updateToggleIcon();
                }
                break;
            }
            case 7:
            {
                MainActivity activity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Routes the click into the activity's own back handling.
                activity.onBackPressed();
                break;
            }
            case 8:
            {
                ProgressActionDialog progressDialog = (ProgressActionDialog) this.target;
                // The progress bar is shown, the action runs on this thread, then the bar is
                // hidden and the dialog is closed, in that order.
                progressDialog.findViewById(R.id.progress_action_bar).setVisibility(View.VISIBLE);
                progressDialog.action.invoke();
                progressDialog.findViewById(R.id.progress_action_bar).setVisibility(View.INVISIBLE);
                progressDialog.dismiss();
                break;
            }
            case 9:
            {
                CrossProjectCreatorFragment fragment = (CrossProjectCreatorFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((CrossProjectCreatorBinding) fragment.getBinding()).loadingView.setVisibility(View.VISIBLE);
                String name = ((CrossProjectCreatorBinding) fragment.getBinding()).nameText.getText().toString();
                // Any name of one or more characters is accepted, including whitespace only, since
                // the text is not trimmed.
                if (name.length() > 0)
                {
                    ProjectViewModel viewModel = (ProjectViewModel) fragment.viewModel.getValue();
                    // The ProjectCreatorCallback built with 0 is passed as the success handler and
                    // the one built with 1 as the error handler, both wrapped in one
                    // ProjectResultCallback.
                    ProjectCreatorCallback onSuccess = new ProjectCreatorCallback(fragment, 0);
                    ProjectCreatorCallback onError = new ProjectCreatorCallback(fragment, 1);
                    viewModel.getClass();
                    try
                    {
                        if (false)
                        {
                            throw (ServiceException) null;
                        }
                        ProjectResultCallback callback = new ProjectResultCallback(onSuccess, onError);
                        // The repository receives a list holding exactly one new record, which
                        // carries only the typed name.
                        ArrayList list = new ArrayList<>();
                        ProjectRecord record = new ProjectRecord();
                        record.name = name;
                        list.add(record);
                        viewModel.repository.create(list, callback);
                    }
                    catch (ServiceException exception)
                    {
                        // A ServiceException is reported through the same error callback the
                        // repository would use, and its stack trace is printed.
                        onError.onResult(exception.error);
                        exception.printStackTrace();
                    }
                }
                else
                {
                    ((CrossProjectCreatorBinding) fragment.getBinding()).loadingView.setVisibility(View.INVISIBLE);
                    // Empty input: the loader is hidden again and a short toast says the name is
                    // empty.
                    Toast.makeText(fragment.getContext(), fragment.getString(R.string.project_name_empty), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 10:
            {
                CrossTrackerFragment fragment = (CrossTrackerFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.getContext();
                // Two options, import and add wish, with matching icons in the same order; a label
                // is null when the fragment has no context.
                String firstLabel = context != null ? context.getString(R.string.tracker_add_import) : null;
                Context labelContext = fragment.getContext();
                String[] labels = {firstLabel, labelContext != null ? labelContext.getString(R.string.tracker_add_wish) : null};
                int[] icons = {R.drawable.ic_import_local, R.drawable.ic_wish_add};
                TrackerListCallback callback = new TrackerListCallback(fragment, 0);
                FragmentActivity activity = fragment.getActivity();
                if (activity != null)
                {
                    Context titleContext = fragment.getContext();
                    if (titleContext != null)
                    {
                        String title = titleContext.getString(R.string.tracker_add_title);
                        if (title != null)
                        {
                            // The dialog is built only when the activity, a context and the title
                            // string are all present, and it is shown under the tag ListAddDialog.
                            dialog = new ListAddDialog(activity, title, labels, icons, callback);
                        }
                    }
                    if (dialog != null)
                    {
                        dialog.show(activity.getSupportFragmentManager(), "ListAddDialog");
                    }
                }
                break;
            }
            case 11:
            {
                EventDetailFragment fragment = (EventDetailFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.getContext();
                if (context != null)
                {
                    int sdk = Build.VERSION.SDK_INT;
                    ResultLauncher launcher = fragment.permissionLauncher;
                    // From SDK 31, scan and connect permissions are requested together if either
                    // one is missing. From SDK 23 to 30, the older Bluetooth and admin pair is
                    // requested. Below 23, nothing is requested. While permissions are asked for,
                    // nothing is printed: the user prints again once they are granted.
                    if (sdk >= Build.VERSION_CODES.S)
                    {
                        if (PermissionChecks.checkScanPermission(context) != PackageManager.PERMISSION_GRANTED || PermissionChecks.checkConnectPermission(context) != PackageManager.PERMISSION_GRANTED)
                        {
                            launcher.launch(new String[]{"android.permission.BLUETOOTH_SCAN",
                                    "android.permission.BLUETOOTH_CONNECT"});
                            break;
                        }
                    }
                    else if (sdk >= Build.VERSION_CODES.M && (PermissionChecks.checkBluetoothPermission(context) != PackageManager.PERMISSION_GRANTED || PermissionChecks.checkAdminPermission(context) != PackageManager.PERMISSION_GRANTED))
                    {
                        launcher.launch(new String[]{"android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN"});
                        break;
                    }
                    // Reached when the needed permissions are already granted; the print task gets
                    // the app's default shared preferences, the context, the helper and an array
                    // holding just this fragment's event.
                    BluetoothHelper helper = new BluetoothHelper(1);
                    Context requiredContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requiredContext, "requireContext(...)");
                    Event event = fragment.mEvent;
                    // An unset mEvent ends the click with Kotlin's uninitialized-property
                    // exception before any printing starts.
                    if (event == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                        throw null;
                    }
                    Event[] events = {event};
                    SharedPreferences preferences = requiredContext.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(requiredContext), Context.MODE_PRIVATE);
                    helper.start(requiredContext, new BluetoothPrintTask(preferences, requiredContext, helper, events, 1));
                }
                break;
            }
            case 12:
            {
                ImportZPLFragment fragment = (ImportZPLFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.importLauncher.launch("*/*");
                break;
            }
            case 13:
            {
                MetadataListFragment fragment = (MetadataListFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Opens the metadata entry screen through its generated navigation directions.
                NavHostFragment.findNavController(fragment).navigate(new MetadataEntryDirections(""));
                break;
            }
            case 14:
                ((DatePickerButton) this.target).showPicker();
                break;
            case 15:
            {
                MaleChoiceFragment fragment = (MaleChoiceFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController navigator = NavHostFragment.findNavController(fragment);
                String femaleId = (String) fragment.femaleId.getValue();
                // Missing arguments fall back to "-1" for the id and "?" for the name before the
                // wizard moves on to the male choice step.
                String id = femaleId == null ? "-1" : femaleId;
                String femaleName = (String) fragment.femaleName.getValue();
                String name = femaleName == null ? "?" : femaleName;
                navigator.navigate(new MaleChoiceDirections(id, name));
                break;
            }
            case 16:
            {
                SummaryFragment fragment = (SummaryFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BaseViewModel viewModel = (WishlistViewModel) fragment.viewModel.getValue();
                // The seven arguments are gathered as strings, so min and max round-trip through
                // text: a min of 3 becomes "3" and parses back to 3, while a null Integer becomes
                // "null", fails to parse and is stored as 0.
                String[] values = {(String) fragment.femaleId.getValue(), (String) fragment.femaleName.getValue(),
                        (String) fragment.maleId.getValue(), (String) fragment.maleName.getValue(),
                        (String) fragment.typeName.getValue(), String.valueOf((Integer) fragment.minValue.getValue()),
                        String.valueOf((Integer) fragment.maxValue.getValue())};
                String femaleId = values[0];
                String femaleName = values[1];
                String maleId = values[2];
                String maleName = values[3];
                String typeName = values[4];
                Integer parsedMin = StringsKt.toIntOrNull(values[5]);
                int minCount = parsedMin != null ? parsedMin.intValue() : 0;
                Integer parsedMax = StringsKt.toIntOrNull(values[6]);
                Integer maxCount = parsedMax != null ? parsedMax.intValue() : 0;
                // One Wishlist row is inserted, then the wizard navigates to its done action; the
                // constructor takes both ids first and then both names, unlike the order of the
                // values array.
                viewModel.insert(new Wishlist[]{new Wishlist(femaleId, maleId, femaleName, maleName, typeName, minCount, maxCount)});
                NavigationUtil.navigateTo(R.id.action_wish_done, NavHostFragment.findNavController(fragment));
                break;
            }
            case 17:
            {
                TypeChoiceFragment fragment = (TypeChoiceFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Applies the fragment's current selection value as the chosen type.
                fragment.select((Selection) fragment.selection.getValue());
                break;
            }
            case 18:
            {
                ValuesChoiceFragment fragment = (ValuesChoiceFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Blank or non-numeric input parses to null and fails the checks below.
                Integer min = StringsKt.toIntOrNull(((ValuesChoiceBinding) fragment.getBinding()).minInput.getText().toString());
                Integer max = StringsKt.toIntOrNull(((ValuesChoiceBinding) fragment.getBinding()).maxInput.getText().toString());
                // Min must be at least 1 and max strictly greater than min: min 2 with max 5 moves
                // on, min 3 with max 3 reports max too small, and min 0 or an empty min reports
                // min too small without looking at max.
                if (min != null && min.intValue() > 0)
                {
                    if (max != null && max.intValue() > min.intValue())
                    {
                        NavController navigator = NavHostFragment.findNavController(fragment);
                        String femaleId = (String) fragment.femaleId.getValue();
                        String femaleName = (String) fragment.femaleName.getValue();
                        String maleId = (String) fragment.maleId.getValue();
                        String maleName = (String) fragment.maleName.getValue();
                        String typeName = (String) fragment.typeName.getValue();
                        int minValue = min;
                        int maxValue = max;
                        // These non-null checks run on the string arguments before the directions
                        // are built, so a null argument throws here instead of navigating.
                        Intrinsics.checkNotNullParameter(femaleId, "femaleId");
                        Intrinsics.checkNotNullParameter(femaleName, "femaleName");
                        Intrinsics.checkNotNullParameter(maleId, "maleId");
                        Intrinsics.checkNotNullParameter(maleName, "maleName");
                        Intrinsics.checkNotNullParameter(typeName, "typeName");
                        navigator.navigate(new ValuesChoiceDirections(femaleId, femaleName, maleId, maleName, typeName, minValue, maxValue));
                    }
                    else
                    {
                        SnackbarQueue queue = fragment.getSnackbarQueue();
                        View root = ((ValuesChoiceBinding) fragment.getBinding()).root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        String message = fragment.getString(R.string.wish_max_too_small);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        // The error is queued as a job on the fragment's snackbar queue rather
                        // than shown directly; the min-too-small branch below does the same with
                        // its own message.
                        SnackbarJob job = new SnackbarJob(root, message);
                        ((ArrayList) queue.jobs).add(job);
                    }
                }
                else
                {
                    SnackbarQueue queue = fragment.getSnackbarQueue();
                    View root = ((ValuesChoiceBinding) fragment.getBinding()).root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    String message = fragment.getString(R.string.wish_min_too_small);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    SnackbarJob job = new SnackbarJob(root, message);
                    ((ArrayList) queue.jobs).add(job);
                }
                break;
            }
            case 19:
            {
                SnackbarJob job = (SnackbarJob) this.target;
                Intrinsics.checkNotNullParameter(job, "$job");
                // Runs the action carried by the snackbar job.
                job.action.invoke();
                break;
            }
            case 20:
                // Click handling goes to OptionsPopup's static handler for this popup.
                OptionsPopup.handleClick((OptionsPopup) this.target);
                break;
            case 21:
            {
                OptionViewHolder holder = (OptionViewHolder) this.target;
                // Row 0 runs the popup's first action and row 1 its second, both against the
                // anchor view; any other position just closes the popup window.
                int position = holder.position();
                OptionsPopup popup = holder.popup;
                View anchor = popup.anchorView;
                if (position == 0)
                {
                    // getClass on the anchor throws NullPointerException when the anchor is null,
                    // before the action runs.
                    anchor.getClass();
                    popup.runAction(popup.firstAction, anchor);
                }
                else if (position == 1)
                {
                    anchor.getClass();
                    popup.runAction(popup.secondAction, anchor);
                }
                else
                {
                    popup.window.dismiss();
                }
                break;
            }
            case 22:
            {
                AnimatedToggle toggle = (AnimatedToggle) this.target;
                // All animations are reset first; then only the animator for the clicked view's id
                // starts, and a view with neither id only gets the reset.
                toggle.resetAnimations();
                if (view.getId() == R.id.toggle_first)
                {
                    toggle.firstAnimator.start();
                }
                else if (view.getId() == R.id.toggle_second)
                {
                    toggle.secondAnimator.start();
                }
                break;
            }
            default:
            {
                // The ScanViewModel is taken from the fragment's activity, so the started flag
                // lives as long as that activity's model.
                ScanViewModel viewModel = new androidx.lifecycle.ViewModelProvider(((ScanFragment) this.target).requireActivity()).get(ScanViewModel.class);
                if (!viewModel.started)
                {
                    // The flag is set before the coroutine launches, so later clicks do not start
                    // a second scan task; the task runs on the io dispatcher in the view model's
                    // scope.
                    viewModel.started = true;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcherProvider.io, CoroutineStart.DEFAULT, new StartScanTask(viewModel, null));
                }
            }
        }

    }

    /**
     * The id picks the onClick case, and the target must be an instance of the type that case
     * casts to.
     */
    public ClickHandler(int targetClassId, Object target)
    {
        this.targetClassId = targetClassId;
        this.target = target;
    }

    public final int targetClassId;
    /**
     * Stored as Object and cast on each click; the handler keeps a strong reference to it for as
     * long as it is registered.
     */
    public final Object target;
}
