package app.ar;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.LinkedHashSet;
import java.util.Set;

/** A camera preview's surface (a library's internal holder): the texture and surface in use, and their listeners. */
public class CameraSurfaceView {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public final Set<Object> listeners = new LinkedHashSet<>();
}
