/*
 * The last wizard step shows the whole wish, built from the arguments carried through the earlier
 * steps. Done is handed to ClickHandler kind 16. Each argument is a lazy field read from the
 * Bundle on first use. The view model is also created only on first access, so the activity's
 * database is not touched until something asks for it.
 */
package org.garvobex.intercross.fragments.wish_factory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelStoreOwner;

import org.garvobex.intercross.R;
import org.garvobex.intercross.activities.MainActivity;

import app.clicks.ClickHandler;
import app.metadata.ProviderFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import viewmodels.WishlistViewModel;

/** The wizard's last step: the wish as chosen; done saves it and goes home (ClickHandler kind 16). */
public class SummaryFragment extends WishFragment {

    public final Lazy<String> femaleId = argument("femaleId");
    public final Lazy<String> femaleName = argument("femaleName");
    public final Lazy<String> maleId = argument("maleId");
    public final Lazy<String> maleName = argument("maleName");
    public final Lazy<String> typeName = argument("typeName");
    /**
     * Read with getInt, and null rather than 0 when the key is absent.
     */
    public final Lazy<Integer> minValue = number("minValue");
    public final Lazy<Integer> maxValue = number("maxValue");

    /**
     * Built on the first getValue. That call must come after the fragment is attached, because
     * requireActivity throws before then.
     */
    public final Lazy<WishlistViewModel> viewModel = LazyKt.lazy(() -> WishlistViewModel.of(
            (ViewModelStoreOwner) new ProviderFactory(13, new ProviderFactory(12, this)).invoke(),
            ((MainActivity) requireActivity()).database));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The summary string takes five values in order: female name, male name, type, least and
        // most. Any missing argument is passed as null.
        View root = DataBindingUtil.inflate(inflater, R.layout.fragment_wf_summary, container, false).getRoot();
        ((TextView) root.findViewById(R.id.wf_summary_text)).setText(getString(R.string.wish_summary, femaleName.getValue(),
                maleName.getValue(), typeName.getValue(), minValue.getValue(), maxValue.getValue()));
        ((TextView) root.findViewById(R.id.wf_next)).setText(R.string.wish_done);
        // This is the same wf_next button the other steps use, relabelled as done just above.
        root.findViewById(R.id.wf_next).setOnClickListener(new ClickHandler(16, this));
        return root;
    }
}
