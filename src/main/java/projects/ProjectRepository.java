/*
 * Turns each ProjectRecord into a BrAPICrossingProject that carries only its name. Posts them in
 * one request through CrossingProjectApi, with a ComponentScope built from the context as its HTTP
 * client. The answer comes back through ProjectResultCallback.
 */
package projects;

import android.content.Context;

import app.cross.query.ComponentScope;
import app.network.api.CrossingProjectApi;

import entities.ProjectRecord;
import errors.ServiceException;

import java.util.ArrayList;
import java.util.List;

import org.brapi.v2.model.germ.BrAPICrossingProject;

/** Crossing projects on the BrAPI server the preferences name (ComponentScope.BASE_URL_KEY). */
public final class ProjectRepository {

    private final Context context;

    public ProjectRepository(Context context) {
        this.context = context;
    }

    /** Posts the projects; the answer reaches the callback on a background thread. */
    public void create(List<ProjectRecord> records, ProjectResultCallback callback) {
        ArrayList<BrAPICrossingProject> projects = new ArrayList<>();
        // An empty list of records still posts, just with an empty project list.
        for (ProjectRecord record : records) {
            BrAPICrossingProject project = new BrAPICrossingProject();
            project.setCrossingProjectName(record.name);
            projects.add(project);
        }
        CrossingProjectApi api = new CrossingProjectApi();
        try {
            api.httpClient = new ComponentScope(context);
            api.postCrossingProjects(projects, callback);
        } catch (IllegalStateException | IllegalArgumentException e) {
            throw new ServiceException(e);
        }
    }
}
