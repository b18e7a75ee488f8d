/*
 * Forwards the tapped index from the import source list, together with the held helper and
 * fragment, to FileImportHelper.
 */
package dialog;

import androidx.fragment.app.Fragment;

import app.fileimport.FileImportHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The import source list's choice: hands the chosen index to FileImportHelper.onChoiceSelected.
 */
public final class ImportChoiceListener implements Function1<Object, Object> {

    public final FileImportHelper helper;

    public final Fragment fragment;

    public final int kind;

    public ImportChoiceListener(FileImportHelper helper, Fragment fragment, int kind) {
        this.helper = helper;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        // The index arrives boxed and is unboxed here, so an argument that is not an Integer fails
        // with ClassCastException.
        FileImportHelper.onChoiceSelected(helper, fragment, (Integer) index);
        return Unit.INSTANCE;
    }
}
