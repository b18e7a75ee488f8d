/*
 * The first wishlist wizard step picks a female parent from a list. parents(0) from the
 * WishlistViewModel feeds a ChoiceAdapter, which records the choice in the selection field. Next
 * copies this fragment's arguments, adds the chosen id and name as femaleId and femaleName, and
 * navigates to the male choice. Back pops the stack.
 */
package org.garvobex.intercross.fragments.wish_factory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.garvobex.intercross.R;
import org.garvobex.intercross.activities.MainActivity;

import app.metadata.ProviderFactory;
import common.Selection;
import viewmodels.WishlistViewModel;
import wishnav.ChoiceAdapter;

/** The wishlist wizard's first step: the female, chosen among the female parents. */
public class FemaleChoiceFragment extends WishFragment {

    /**
     * The adapter fills this when a row is chosen. Both fields stay null until then.
     */
    public final Selection selection = new Selection(null, null);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = DataBindingUtil.inflate(inflater, R.layout.fragment_wf_choose_female, container, false).getRoot();
        WishlistViewModel viewModel = WishlistViewModel.of((ViewModelStoreOwner) new ProviderFactory(9, new ProviderFactory(8, this)).invoke(),
                ((MainActivity) requireActivity()).database);
        ChoiceAdapter adapter = new ChoiceAdapter(selection);
        RecyclerView list = root.findViewById(R.id.wf_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        // Each emission goes to submit, which replaces the rows on offer.
        viewModel.parents(0).observe(this, adapter::submit);
        root.findViewById(R.id.wf_back).setOnClickListener(view -> androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack());
        // Next does nothing while no female has been chosen, that is, while selection.id is still
        // null.
        root.findViewById(R.id.wf_next).setOnClickListener(view -> { if (selection.id != null) androidx.navigation.fragment.NavHostFragment.findNavController(this)
                .navigate(R.id.wish_male_choice, with("femaleId", selection.id, "femaleName", selection.name)); });
        return root;
    }
}
