/*
 * The fourth step, where the least and most crosses are entered. onCreateView wraps the inflated
 * layout in a ValuesChoiceBinding, makes a fresh SnackbarQueue and hands Next to ClickHandler kind
 * 18. getBinding and getSnackbarQueue expose both to code outside the fragment. The earlier steps'
 * choices are held as lazy argument fields.
 */
package org.garvobex.intercross.fragments.wish_factory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import org.garvobex.intercross.R;

import app.clicks.ClickHandler;
import databinding.ValuesChoiceBinding;
import kotlin.Lazy;
import snackbar.SnackbarQueue;

/**
 * The wizard's fourth step: the least and most crosses wished. Next goes on only with a least above
 * 0 and a most above the least (ClickHandler kind 18); otherwise a snackbar says why.
 */
public class ValuesChoiceFragment extends WishFragment {

    public final Lazy<String> femaleId = argument("femaleId");
    public final Lazy<String> femaleName = argument("femaleName");
    public final Lazy<String> maleId = argument("maleId");
    public final Lazy<String> maleName = argument("maleName");
    public final Lazy<String> typeName = argument("typeName");

    private ValuesChoiceBinding binding;

    private SnackbarQueue snackbarQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new ValuesChoiceBinding(DataBindingUtil.inflate(inflater, R.layout.fragment_wf_choose_wish_values, container, false).getRoot());
        // A new queue is made for each view, and onDestroyView stops it, so each queue lasts as
        // long as its view.
        snackbarQueue = new SnackbarQueue();
        binding.root.findViewById(R.id.wf_next).setOnClickListener(new ClickHandler(18, this));
        return binding.root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, when this view's queue is no longer needed.
        snackbarQueue.stop();
    }

    /**
     * Typed as Object. It is null before the first onCreateView.
     */
    public Object getBinding() {
        return binding;
    }

    public SnackbarQueue getSnackbarQueue() {
        return snackbarQueue;
    }
}
