package viewmodels;

import android.database.Cursor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import common.Selection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.garvobex.intercross.data.IntercrossDatabase;
import org.garvobex.intercross.data.models.Wishlist;

/**
 * The wishlist wizard's view model over the app's database: the parents to choose from (by sex)
 * and the insert of a wish. Database work runs on its own thread.
 */
public final class WishlistViewModel extends BaseViewModel<Wishlist> {

    private final IntercrossDatabase database;

    private final ExecutorService io = Executors.newSingleThreadExecutor();

    public WishlistViewModel(IntercrossDatabase database) {
        this.database = database;
    }

    /** The view model of owner, made on the database given when there is none yet. */
    public static WishlistViewModel of(ViewModelStoreOwner owner, IntercrossDatabase database) {
        return new ViewModelProvider(owner, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <V extends ViewModel> V create(Class<V> modelClass) {
                return (V) new WishlistViewModel(database);
            }
        }).get(WishlistViewModel.class);
    }

    @Override
    public void insert(Wishlist... wishes) {
        io.execute(() -> database.wishlistDao().insert(wishes));
    }

    /** The parents of a sex (0 female, 1 male), by name: their code id and name. */
    public MutableLiveData<List<Selection>> parents(int sex) {
        MutableLiveData<List<Selection>> parents = new MutableLiveData<>();
        io.execute(() -> {
            List<Selection> rows = new ArrayList<>();
            try (Cursor cursor = database.query("SELECT codeId, name FROM parents WHERE sex = ? ORDER BY name", new Object[]{sex})) {
                while (cursor.moveToNext()) {
                    rows.add(new Selection(cursor.getString(0), cursor.getString(1)));
                }
            }
            parents.postValue(rows);
        });
        return parents;
    }

    @Override
    protected void onCleared() {
        io.shutdown();
    }
}
