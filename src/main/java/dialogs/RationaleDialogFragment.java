package dialogs;

import pub.devrel.easypermissions.RationaleDialogFragmentCompat;

/**
 * easypermissions' rationale dialog: it reads positiveButton, negativeButton, rationaleMsg, theme,
 * requestCode and permissions from its arguments, and its positive button asks for the
 * permissions again from its host.
 */
public class RationaleDialogFragment extends RationaleDialogFragmentCompat {
}
