package projects;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** The crossing-project screen's view model: the project repository. */
public final class ProjectViewModel extends ViewModel {

    public final ProjectRepository repository;

    public ProjectViewModel(ProjectRepository repository) {
        this.repository = repository;
    }

    /** The view model of owner, its repository on the app's context when there is none yet. */
    public static ProjectViewModel of(ViewModelStoreOwner owner, Context context) {
        return new ViewModelProvider(owner, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <V extends ViewModel> V create(Class<V> modelClass) {
                return (V) new ProjectViewModel(new ProjectRepository(context.getApplicationContext()));
            }
        }).get(ProjectViewModel.class);
    }
}
