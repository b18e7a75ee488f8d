/*
 * The second wizard step chooses the male parent for the female picked earlier. parents(1) fills a
 * ChoiceAdapter bound to the selection field. Next always goes on to the wish type, adding maleId
 * and maleName to the arguments carried over, so femaleId and femaleName travel along. Back goes
 * to ClickHandler kind 15 rather than a plain pop of the stack.
 */
package org.garvobex.intercross.fragments.wish_factory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.garvobex.intercross.R;
import org.garvobex.intercross.activities.MainActivity;

import app.clicks.ClickHandler;
import app.metadata.ProviderFactory;
import app.wishes.WishOwnerProducer;
import common.Selection;
import kotlin.Lazy;
import viewmodels.WishlistViewModel;
import wishnav.ChoiceAdapter;

/**
 * The wizard's second step: the male, chosen among the male parents (none chosen: id "-1", name
 * "?"), or scanned for the female chosen before (ClickHandler kind 15).
 */
public class MaleChoiceFragment extends WishFragment {

    /**
     * The Bundle is read on first getValue, after the arguments are attached. The value is null
     * when the key is missing.
     */
    public final Lazy<String> femaleId = argument("femaleId");

    public final Lazy<String> femaleName = argument("femaleName");

    /**
     * Both fields are null until a row is chosen.
     */
    public final Selection selection = new Selection(null, null);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = DataBindingUtil.inflate(inflater, R.layout.fragment_wf_choose_male, container, false).getRoot();
        WishlistViewModel viewModel = WishlistViewModel.of((ViewModelStoreOwner) new ProviderFactory(10, new WishOwnerProducer(this)).invoke(),
                ((MainActivity) requireActivity()).database);
        ChoiceAdapter adapter = new ChoiceAdapter(selection);
        RecyclerView list = root.findViewById(R.id.wf_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        viewModel.parents(1).observe(this, adapter::submit);
        root.findViewById(R.id.wf_back).setOnClickListener(new ClickHandler(15, this));
        // Unlike the female step, Next never blocks. With nothing chosen it sends the placeholders
        // "-1" as id and "?" as name, so the type step always gets both keys.
        root.findViewById(R.id.wf_next).setOnClickListener(view -> NavHostFragment.findNavController(this)
                .navigate(R.id.wish_type_choice, with("maleId", selection.id == null ? "-1" : selection.id,
                        "maleName", selection.name == null ? "?" : selection.name)));
        return root;
    }
}
