/*
 * The third step picks the wish type from the wish_types string array. Each type becomes a
 * Selection whose id and name are both the type's text, and the list is submitted once to a
 * ChoiceAdapter bound to the lazy selection. Next goes to ClickHandler kind 17. select navigates
 * to the values step with typeName added to the carried arguments.
 */
package org.garvobex.intercross.fragments.wish_factory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.garvobex.intercross.R;

import app.clicks.ClickHandler;
import common.Selection;
import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import wishnav.ChoiceAdapter;

/** The wizard's third step: the wish's type (the first one until another is chosen). */
public class TypeChoiceFragment extends WishFragment {

    /**
     * Lazy because getResources needs the fragment to be attached. It starts on the first type, so
     * Next has a value even if no row is tapped.
     */
    public final Lazy<Selection> selection = LazyKt.lazy(() -> {
        String first = getResources().getStringArray(R.array.wish_types)[0];
        return new Selection(first, first);
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = DataBindingUtil.inflate(inflater, R.layout.fragment_wf_choose_wish_type, container, false).getRoot();
        // The same Selection object outlives view rebuilds, because the lazy value lasts as long
        // as the fragment.
        ChoiceAdapter adapter = new ChoiceAdapter(selection.getValue());
        List<Selection> types = new ArrayList<>();
        for (String type : getResources().getStringArray(R.array.wish_types)) {
            types.add(new Selection(type, type));
        }
        // The types are a fixed resource, so they are submitted once rather than observed.
        adapter.submit(types);
        RecyclerView list = root.findViewById(R.id.wf_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        root.findViewById(R.id.wf_next).setOnClickListener(new ClickHandler(17, this));
        return root;
    }

    /** Goes on to the values with the type chosen. */
    public void select(Selection type) {
        // Only typeName is added here. The female and male keys ride along because with() copies
        // the current arguments.
        NavHostFragment.findNavController(this).navigate(R.id.wish_values_choice, with("typeName", type.name));
    }
}
