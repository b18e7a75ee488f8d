package app.cross.query;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.room.RoomSQLiteQuery;

import com.serenegiant.SimpleUVCCameraTextureView;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.garvobex.intercross.R;
import org.garvobex.intercross.data.IntercrossDatabase_Impl;
import org.garvobex.intercross.data.models.Meta;

/**
 * View binding of the USB camera's full screen (fragment_usb_camera_fullscreen). The same name is
 * also the metadata DAO (built with the database; its view fields are then null), and androidx
 * ViewModelLazy for the Bluetooth screens: a view model made on first getValue() from the store,
 * factory and creation extras its three functions give.
 */
public final class FullScreenBinding {

    public final View root;

    public final Group group;

    public final ImageButton imageButton;

    public final SimpleUVCCameraTextureView textureView;

    public final ImageView imageView;

    public IntercrossDatabase_Impl database;

    public InsertAdapter insertAdapter;

    private ViewModelLazy<ViewModel> lazy;

    private FullScreenBinding(View root) {
        this.root = root;
        this.group = root.findViewById(R.id.usb_camera_controls);
        this.imageButton = root.findViewById(R.id.usb_camera_capture);
        this.textureView = root.findViewById(R.id.usb_camera_texture);
        this.imageView = root.findViewById(R.id.usb_camera_image);
    }

    public static FullScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FullScreenBinding(inflater.inflate(R.layout.fragment_usb_camera_fullscreen, parent, false));
    }

    /** The metadata DAO: adds a property (a second one of the same name is left out) and lists them. */
    public FullScreenBinding(IntercrossDatabase_Impl database) {
        this.root = null;
        this.group = null;
        this.imageButton = null;
        this.textureView = null;
        this.imageView = null;
        this.database = database;
        this.insertAdapter = new InsertAdapter(database, 2);
    }

    /** The new row's id, or -1 when the property was there already. */
    public long insert(Meta meta) {
        return (Long) new QueryTask(this, 1, meta).call();
    }

    public LiveData<List<Meta>> getAll() {
        return DaoSupport.live(database, "metadata", new QueryTask(this, 2, RoomSQLiteQuery.acquire("SELECT * FROM metadata", 0)));
    }

    public FullScreenBinding(KClass type, Function0 store, Function0 factory, Function0 extras) {
        this.root = null;
        this.group = null;
        this.imageButton = null;
        this.textureView = null;
        this.imageView = null;
        this.lazy = new ViewModelLazy<ViewModel>(type, store, factory, extras);
    }

    public ViewModel getValue() {
        return lazy.getValue();
    }
}
