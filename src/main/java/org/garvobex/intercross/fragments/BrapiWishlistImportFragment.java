/*
 * Requests the study list with one asynchronous GET of /studies and routes the outcome. On
 * success, the study data goes to a CallbackDispatcher built with kind 0 and the project, posted
 * to the UI thread. On failure, the binding state goes from 0 to 8 and the error message is shown
 * in a toast. offer is a separate step: it fills a multiple-choice list and, on the first button,
 * runs ProjectImportRunnable over the checked studies.
 */
package org.garvobex.intercross.fragments;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.callbacks.CallbackDispatcher;
import app.cross.query.ComponentScope;
import app.ui.binding.PageControlBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.CrossProject;

import runnables.ProjectImportRunnable;

import org.brapi.client.v2.ApiCallback;
import org.brapi.client.v2.model.exceptions.ApiException;
import org.brapi.v2.model.core.BrAPIStudy;
import org.brapi.v2.model.core.response.BrAPIStudyListResponse;
import org.garvobex.intercross.R;

/**
 * Imports a wishlist from BrAPI studies: the studies on the BrAPI server are fetched while the
 * progress bar shows, and the result goes to the import callback for the project named in the
 * arguments ({@link #PROJECT_NAME}), which lists them to choose from; a failure shows its message.
 */
public class BrapiWishlistImportFragment extends Fragment {
    public static final String TAG = "BrapiWishlistImport";
    public static final String PROJECT_NAME = "projectName";
    private PageControlBinding binding;

    public PageControlBinding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_brapi_import, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The state is set before the request is sent, so a failure callback always overwrites it
        // afterwards.
        binding.setState(0);
        CrossProject project = new CrossProject(requireArguments().getString(PROJECT_NAME));
        // Built once per view, before the request, so the project named in the arguments travels
        // with the result.
        CallbackDispatcher onStudies = new CallbackDispatcher(this, 0, project);
        ComponentScope api = new ComponentScope(requireContext());
        Map<String, String> headers = new HashMap<>();
        // The Accept value is derived from the single JSON media type offered.
        headers.put("Accept", ComponentScope.selectHeaderAccept(new String[] {"application/json"}));
        // The second button leaves at once; a request still in flight is not cancelled, and its
        // callbacks then find no activity.
        binding.secondButton.setOnClickListener(v -> NavHostFragment.findNavController(this).popBackStack());
        ApiCallback<BrAPIStudyListResponse> callback = new ApiCallback<BrAPIStudyListResponse>() {
                    @Override
                    public void onSuccess(BrAPIStudyListResponse response, int status, Map<String, List<String>> headers) {
                        // Runs on the HTTP client's callback thread; deliver moves the list onto
                        // the UI thread.
                        deliver(onStudies, response.getResult().getData());
                    }

                    @Override
                    public void onFailure(ApiException e, int status, Map<String, List<String>> headers) {
                        // By the time the callback runs, the fragment may be detached; then the
                        // failure is dropped without a toast.
                        if (getActivity() != null) getActivity().runOnUiThread(() -> {
                            binding.setState(8);
                            Toast.makeText(getActivity(), String.valueOf(e.getMessage()), Toast.LENGTH_LONG).show();
                        });
                    }

                    // Progress is not reported; only the final outcome changes the screen.
                    @Override
                    public void onUploadProgress(long written, long total, boolean done) {
                    }

                    @Override
                    public void onDownloadProgress(long read, long total, boolean done) {
                    }
                };
        try {
            // No path or query parameters and no body; the AuthorizationToken auth setting is
            // applied to the request.
            api.executeAsync(api.buildCall("/studies", "GET", new HashMap<>(), new HashMap<>(), null, headers, new String[] {"AuthorizationToken"}),
                    BrAPIStudyListResponse.class, callback);
        } catch (IllegalArgumentException e) {
            // A base URL that is empty or not http(s) fails as any other request does
            callback.onFailure(new ApiException(e), 0, null);
        }
    }

    /** Lists the studies by name to choose from; the first button imports the chosen ones into the project. */
    public void offer(CrossProject project, List<BrAPIStudy> studies) {
        // Names are added in the same order as studies, so list position i refers to
        // studies.get(i).
        List<String> names = new ArrayList<>();
        for (BrAPIStudy study : studies) names.add(study.getStudyName());
        binding.listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        binding.listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_multiple_choice, names));
        binding.firstButton.setOnClickListener(v -> {
            ArrayList<BrAPIStudy> chosen = new ArrayList<>();
            // The sparse array reports false for any position never checked, so only ticked rows
            // are collected; for example, ticking rows 0 and 2 of three imports the first and
            // third studies.
            SparseBooleanArray checked = binding.listView.getCheckedItemPositions();
            for (int i = 0; i < studies.size(); i++) if (checked.get(i)) chosen.add(studies.get(i));
            // run() is called directly, so the import starts within the click handler on the UI
            // thread rather than on a new thread.
            new ProjectImportRunnable(requireActivity(), project, chosen, this, 0).run();
        });
    }

    /**
     * The raw List is passed through unchanged; if the activity is gone, the studies are dropped.
     */
    private void deliver(CallbackDispatcher onStudies, List studies) {
        if (getActivity() != null) getActivity().runOnUiThread(() -> onStudies.onStudies(studies));
    }
}
