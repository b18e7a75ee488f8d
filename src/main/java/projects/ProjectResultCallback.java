/*
 * Adapts the BrAPI client's post callback to the app's ProjectCreatorCallback. On success it
 * converts the returned crossing projects to CrossProject models by name. On failure it passes the
 * exception's message instead. The status code and headers are not used, and progress reports are
 * ignored.
 */
package projects;

import app.network.callback.CrossingProjectPostCallback;

import callbacks.ProjectCreatorCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import model.CrossProject;

import org.brapi.client.v2.model.exceptions.ApiException;
import org.brapi.v2.model.germ.BrAPICrossingProject;
import org.brapi.v2.model.germ.response.BrAPICrossingProjectsListResponse;

/**
 * The server's answer to a crossing-project post: the projects created go to {@code ok}, a failure's
 * message to {@code error}.
 */
public final class ProjectResultCallback implements CrossingProjectPostCallback<BrAPICrossingProjectsListResponse> {

    private final ProjectCreatorCallback ok;

    private final ProjectCreatorCallback error;

    public ProjectResultCallback(ProjectCreatorCallback ok, ProjectCreatorCallback error) {
        this.ok = ok;
        this.error = error;
    }

    @Override
    public void onSuccess(BrAPICrossingProjectsListResponse response, int statusCode, Map<String, List<String>> headers) {
        List<CrossProject> projects = new ArrayList<>();
        // Projects are converted in the order the response lists them. A response with no data
        // gives ok an empty list.
        for (BrAPICrossingProject project : response.getResult().getData()) {
            projects.add(new CrossProject(project.getCrossingProjectName()));
        }
        ok.onResult(projects);
    }

    @Override
    public void onFailure(ApiException e, int statusCode, Map<String, List<String>> headers) {
        // The error callback gets only the ApiException's message, which may be null. The
        // exception itself is not passed on.
        error.onResult(e.getMessage());
    }

    /**
     * Upload and download progress are ignored.
     */
    @Override
    public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {
    }

    @Override
    public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
    }
}
