/*
 * Packs many unrelated callback, listener and helper roles into one class. Each constructor sets
 * an integer tag and a payload object, and each instance method casts the payload to the type its
 * role needs, such as an annotation map, a content provider client, a pie chart, a layout manager,
 * a measurement service or a breadcrumb handler. Calling a method whose role does not match a
 * non-null payload fails with a ClassCastException. The static instance field holds one shared
 * tag-0 holder that ComponentDispatcher creates lazily. Breadcrumb events need
 * registerBreadcrumbHandler first, and the two-argument onEvent turns them into JSON through
 * bundleToJson.
 */
package app.callbacks;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.IHighlighter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.fasterxml.jackson.databind.util.Annotations;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.TransportFactory;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.SessionEvent;
import com.google.firebase.crash.FirebaseCrash;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import measurement.ConsentSettings;
import measurement.ConsentStatus;
import measurement.MeasurementCore;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import crashlytics.CoreBreadcrumbHandler;
import crashlytics.CrashlyticsCoreLog;
import crashlytics.LogWriteTask;
import fontprovider.ContentQueryWrapper;
import gl.GlException;
import gl.GlProgram;
import gms.ScopedGmsClient;
import iteration.Iterations;
import link.ByteWriter;
import link.LineWriter;
import measurement.Config;
import measurement.ConfigFlag;
import measurement.EventListener;
import measurement.EventLogger;
import measurement.LogLevel;
import measurement.LogLevelMap;
import measurement.Logger;
import measurement.MeasurementComponent;
import measurement.MeasurementService;
import measurement.NetworkRequestCallback;
import measurement.Scion;
import measurement.StoredPreferences;
import measurement.Worker;
import recycler.DecoratedLayoutParams;
import recycler.ViewBoundsCallback;
import snackbar.InsetAwareBottomBar;
import transport.EventBytesTransformer;
import transport.ScheduleFailureLogger;
import viewpager2.PageAwareAccessibilityProvider;

/**
 * Multi-purpose holder whose behaviour depends on {@link #tag}.
 */
public final class TaggedHolder implements ViewBoundsCallback, ContentQueryWrapper, ConnectionProgressReportCallbacks, OnApplyWindowInsetsListener, LineWriter,
        Annotations, AccessibilityViewCommand, OnSuccessListener, IHighlighter, BreadcrumbSource, AnalyticsEventReceiver, EventListener, NetworkRequestCallback, com.google.common.base.Function {
  /**
   * Shared tag-0 holder created on first use by ComponentDispatcher's type 0 factory; volatile so
   * the double-checked lock there publishes a fully built object.
   */
  public static volatile TaggedHolder instance;
  /**
   * Among the instance methods only toString reads the tag; the others trust the payload's type
   * without checking it.
   */
  public final int tag;
  /**
   * Mutable: registerBreadcrumbHandler and initProgram replace it after construction, while the
   * other methods only read it.
   */
  public Object payload;

  public TaggedHolder(int tag) {
    this.tag = tag;
  }

  /**
   * Throws if the list is not empty.
   */
  public static final void checkEmpty(final List list) {
    Iterator iterator = list.iterator();
    // hasNext does not advance, so the iterator handed to Iterations.unexpectedElement still has
    // the offending element next; an empty list returns normally.
    if (iterator.hasNext()) {
      throw Iterations.unexpectedElement(iterator);
    }
  }

  public static TaggedHolder mergeAnnotations(
          final TaggedHolder primary,
          final TaggedHolder secondary) {
    // A null holder, a null payload or an empty map counts as absent; if primary is absent,
    // secondary is returned as is, even when it is null.
    if (primary != null && primary.payload != null && !((HashMap) primary.payload).isEmpty()) {
      // If only secondary is absent, primary itself is returned without copying.
      if (secondary != null && secondary.payload != null && !((HashMap) secondary.payload).isEmpty()) {
        HashMap merged = new HashMap();
        // Entries are keyed by annotation type, secondary first and primary second, so when both
        // hold an annotation of the same type the merged map keeps primary's.
        Iterator iterator = ((Collection) ((HashMap) secondary.payload).values()).iterator();

        Annotation annotation;
        Annotation value;
        while (iterator.hasNext()) {
          annotation = (Annotation) iterator.next();
          value = annotation;
          Class type = annotation.annotationType();
          merged.put(type, value);
        }

        iterator = ((Collection) ((HashMap) primary.payload).values()).iterator();

        while (iterator.hasNext()) {
          value = (Annotation) iterator.next();
          annotation = value;
          Class type = value.annotationType();
          merged.put(type, annotation);
        }

        // The result is a new tag-5 holder, so its toString prints the merged map.
        return new TaggedHolder(5, merged);
      } else {
        return primary;
      }
    } else {
      return secondary;
    }
  }

  public static TaggedHolder collectionInfo(int rowCount, int columnCount, int selectionMode) {
    // Builds a non-hierarchical CollectionInfo from the given row count, column count and
    // selection mode.
    return new TaggedHolder(18, AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
  }

  /**
   * Converts an event name and its [Bundle] parameters to a JSON string.
   */
  public static String bundleToJson(final String name, final Bundle bundle) throws JSONException {
    JSONObject paramsJson = new JSONObject();
    for (String key : bundle.keySet()) {
      Object value = bundle.get(key);
      paramsJson.put(key, value);
    }

    JSONObject eventJson = new JSONObject();
    // For name "open" and a bundle holding size=3 the result is
    // {"name":"open","parameters":{"size":3}}, with member order left to JSONObject.
    eventJson.put("name", name).put("parameters", paramsJson);

    return eventJson.toString();
  }

  public static final TaggedHolder fromSingleChar(final String value) {
    // Only a string of exactly one character is mapped by ConsentSettings.statusOf; null, empty or
    // longer strings give UNINITIALIZED.
    return new TaggedHolder(25, !TextUtils.isEmpty(value) && value.length() <= 1 ? ConsentSettings.statusOf(value.charAt(0)) : ConsentStatus.UNINITIALIZED);
  }

  public void logEvent(final int level, String message, List args, boolean firstVariant, boolean secondVariant) {
    // The level is turned into a case number through LogLevelMap; numbers 1 to 4 select verbose,
    // info, error and warn, and anything else falls to debug.
    int levelCase = LogLevelMap.CASES[LogLevel.ordinal(level)];
    MeasurementComponent owner = (Scion) this.payload;
    Logger logger;

    switch(levelCase) {
      case 1: {
        logger = owner.getLoggers().verbose;
        break;
      }
      case 2: {
        // firstVariant is tested before secondVariant, so when both are true the first-variant
        // logger wins; the error case below follows the same order.
        if (firstVariant) {
          logger = owner.getLoggers().infoFirst;
        } else if (secondVariant) {
          logger = owner.getLoggers().infoSecond;
        } else {
          logger = owner.getLoggers().info;
        }
        break;
      }
      case 3: {
        if (firstVariant) {
          logger = owner.getLoggers().errorFirst;
        } else if (secondVariant) {
          logger = owner.getLoggers().errorSecond;
        } else {
          logger = owner.getLoggers().error;
        }
        break;
      }
      case 4: {
        logger = owner.getLoggers().warn;
        break;
      }
      default:
        logger = owner.getLoggers().debug;
        break;
    }

    // One or two arguments are passed ahead of the message and three after it; with none or more
    // than three only the message is logged and the arguments are dropped.
    switch(args.size()) {
      case 1: {
        logger.log(args.get(0), message);
        break;
      }
      case 2: {
        logger.log(args.get(0), args.get(1), message);
        break;
      }
      case 3: {
        logger.log(message, args.get(0), args.get(1), args.get(2));
        break;
      }
      default: {
        logger.log(message);
        break;
      }
    }
  }

  public void recordScreenView(String screen, Bundle params) {
    MeasurementService service = (MeasurementService) this.payload;
    Worker worker = service.worker;
    // Requires an initialized worker and a call on the worker thread; after shutdown the call
    // returns without storing anything.
    MeasurementService.checkInitialized(worker);
    worker.checkOnWorkerThread();
    if (service.isShutDown()) {
      return;
    }
    String uriString;
    // An empty params bundle yields no URI, so neither the URI nor the time is stored.
    if (params.isEmpty()) {
      uriString = null;
    } else {
      // An empty screen name falls back to the path "auto"; for screen "home" and params id=7 the
      // stored string is "home?id=7".
      String path = "auto";
      if (!screen.isEmpty()) {
        path = screen;
      }
      Uri.Builder builder = new Uri.Builder();
      builder.path(path);
      for (String key : params.keySet()) {
        builder.appendQueryParameter(key, params.getString(key));
      }
      uriString = builder.build().toString();
    }

    if (!TextUtils.isEmpty(uriString)) {
      StoredPreferences storage = service.storage;
      MeasurementService.checkInitialized(storage);
      storage.lastScreenUri.set(uriString);
      MeasurementService.checkInitialized(storage);
      // getClass only null-checks the clock; the time itself comes from System.currentTimeMillis.
      service.clock.getClass();
      long now = System.currentTimeMillis();
      // The stored time is what hasStoredTimestamp and isSessionExpired measure from.
      storage.lastScreenTime.set(now);
    }
  }

  public boolean hasStoredTimestamp() {
    StoredPreferences storage = ((MeasurementService) this.payload).storage;
    MeasurementService.checkInitialized(storage);
    // An unset time reads as zero, so only a positive value counts as stored.
    return storage.lastScreenTime.get() > 0L;
  }

  public boolean isSessionExpired() {
    boolean expired = this.hasStoredTimestamp();
    if (expired) {
      MeasurementService service = (MeasurementService) this.payload;
      service.clock.getClass();
      long now = System.currentTimeMillis();
      StoredPreferences storage = service.storage;
      MeasurementService.checkInitialized(storage);
      long stored = storage.lastScreenTime.get();
      long elapsed = now - stored;
      ConfigFlag flag = Config.SESSION_TIMEOUT;
      long limit = service.config.getLong(null, flag);
      // Expired only when elapsed time is strictly above the SESSION_TIMEOUT setting: with stored
      // 1000, now 5000 and limit 3000, 4000 > 3000 gives true, while exactly 3000 would not.
      expired = elapsed > limit;
    }

    return expired;
  }

  @Override
  public <A extends Annotation> A get(Class<A> clazz) {
    HashMap annotations = (HashMap) this.payload;
    // get, has, hasOneOf and size read the payload as a map from annotation class to annotation; a
    // null map means no annotations.
    if (annotations == null) {
      return null;
    } else {
      return (A) annotations.get(clazz);
    }
  }

  @Override
  public boolean has(Class<?> clazz) {
    HashMap annotations = (HashMap) this.payload;
    return annotations != null && annotations.containsKey(clazz);
  }

  @Override
  public boolean hasOneOf(Class<? extends Annotation>[] classes) {
    HashMap annotations = (HashMap) this.payload;
    if (annotations != null) {
      for (Class<? extends Annotation> clazz : classes) {
        // Returns at the first class found; an empty array gives false.
        if (annotations.containsKey(clazz)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
    // Events reaching onEvent before this registration are dropped.
    this.payload = handler;
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
    }
  }

  @Override
  public Highlight getHighlight(float touchX, float touchY) {
    PieChart chart = (PieChart) this.payload;
    float distance = chart.distanceToCenter(touchX, touchY);
    // A touch farther from the centre than the radius hits no slice.
    if (distance > chart.getRadius()) {
      return null;
    } else {
      float angle = chart.getAngleForPoint(touchX, touchY);
      chart.getAnimator().getClass();
      angle = angle / 1.0F - chart.getRotationAngle();
      DisplayMetrics metrics = Utils.mMetrics;

      // Adding 360 until the angle is non-negative and then taking modulo 360 keeps it in [0,
      // 360); a touch at 30 with rotation 270 gives -240, which becomes 120.
      while(angle < 0.0F) {
        angle += 360.0F;
      }

      angle = angle % 360.0F;

      int index = 0;
      // Picks the first slice whose stored angle exceeds the touch angle; with angles 90, 200 and
      // 360, a touch at 120 selects index 1, and no match gives -1 and no highlight.
      while (true) {
        float[] drawAngles = chart.mAbsoluteAngles;
        if (index >= drawAngles.length) {
          index = -1;
          break;
        }
        if (drawAngles[index] > angle) {
          break;
        }
        ++index;
      }

      if (index < 0) {
        return null;
      }

      ArrayList dataSets = chart.getData().mDataSets;
      IDataSet largest;
      // The data set with the most entries bounds the index; on a tie the earlier set is kept
      // because the comparison is strict.
      if (dataSets != null && !dataSets.isEmpty()) {
        largest = (IDataSet) dataSets.get(0);
        for (IDataSet dataSet : (ArrayList<IDataSet>) dataSets) {
          if (((PieDataSet) dataSet).mEntries.size() > ((PieDataSet) largest).mEntries.size()) {
            largest = dataSet;
          }
        }
      } else {
        largest = null;
      }

      if (index >= ((PieDataSet) largest).mEntries.size()) {
        return null;
      } else {
        PieEntry entry = chart.getData().getDataSet().getEntryForIndex(index);

        // The highlight's x is the slice index and its y the entry's value, with the touch
        // position in pixels.
        return new Highlight(index, entry.getY(), touchX, touchY, 0, 1);
      }
    }
  }

  @Override
  public void close() {
    ContentProviderClient client = (ContentProviderClient) this.payload;
    // The client may be null when no provider matched the URI at construction.
    if (client != null) {
      client.release();
    }
  }

  @Override
  public void onReportServiceBinding(ConnectionResult result) {
    int success = result.getErrorCode() == ConnectionResult.SUCCESS ? 1 : 0;
    ScopedGmsClient client = (ScopedGmsClient) this.payload;
    // On success the client requests its remote service with its own scopes; otherwise the result
    // goes to the failure listener, or is dropped when none is set.
    if (success != 0) {
      client.getRemoteService(null, client.getScopes());
      return;
    }
    BaseOnConnectionFailedListener listener = client.connectionFailedListener;
    if (listener != null) {
      listener.onConnectionFailed(result);
    }
  }

  @Override
  public boolean perform(View view, CommandArguments arguments) {
    // The next index is read from the view passed in, but the page is changed on the provider's
    // own pager.
    int next = ((ViewPager2) view).getCurrentItem();
    next += 1;
    ViewPager2 pager = (ViewPager2) ((PageAwareAccessibilityProvider) this.payload).viewPager;
    // Pages smoothly only when user input is enabled; true is returned either way, so the command
    // always counts as handled.
    if (pager.isUserInputEnabled()) {
      pager.setCurrentItem(next, true);
    }

    return true;
  }

  @Override
  public View getChildAt(int index) {
    LayoutManager layoutManager = (LayoutManager) this.payload;
    return layoutManager.getChildAt(index);
  }

  @Override
  public Cursor query(final Uri uri, final String[] projection, final String[] selectionArgs) {
    final ContentProviderClient client = (ContentProviderClient) this.payload;
    // Returns null both without a client and when the remote call fails, so callers see a single
    // failure value.
    if (client == null) {
      return null;
    } else {
      try {
        // Selects rows with the fixed clause "query = ?", filled from selectionArgs, with no sort
        // order and no cancellation signal.
        return client.query(uri, projection, "query = ?", selectionArgs, null, null);
      } catch (RemoteException e) {
        Log.w("FontsProvider", "Unable to query the content provider", e);
        return null;
      }
    }
  }

  @Override
  public void writeLine(String line) {
    if (line != null) {
      // Each line ends with CR LF and is encoded in the platform default charset; a null line
      // writes nothing.
      byte[] bytes = line.concat("\r\n").getBytes();
      ((ByteWriter) this.payload).write(bytes);
    }
  }

  @Override
  public void onEvent(String origin, String name, Bundle params) {
    EventLogger eventLogger = (EventLogger) this.payload;
    // Only an empty or null origin is accepted: the params are then logged as an "_err" event from
    // origin "auto" at the current time, and any other origin throws.
    if (TextUtils.isEmpty(origin)) {
      ((MeasurementService) eventLogger.service).clock.getClass();
      long now = System.currentTimeMillis();
      eventLogger.logEvent("auto", "_err", params, true, true, now);
    } else {
      ((MeasurementService) eventLogger.service).getClass();
      throw new IllegalStateException("Unexpected call on client side");
    }
  }

  @Override
  public int getParentEnd() {
    // Vertical bounds inside the padding: with height 800 and bottom padding 16 the end is 784,
    // and the start is the top padding.
    return ((LayoutManager) this.payload).getHeight() - ((LayoutManager) this.payload).getPaddingBottom();
  }

  @Override
  public int getParentStart() {
    return ((LayoutManager) this.payload).getPaddingTop();
  }

  /**
   * Returns the bottom edge of the view including its decoration inset and bottom margin.
   */
  @Override
  public int getChildEnd(View view) {
    DecoratedLayoutParams params = (DecoratedLayoutParams) view.getLayoutParams();
    ((LayoutManager) this.payload).getClass();
    // For bottom 500, decoration inset 4 and margin 8 the result is 512.
    return view.getBottom() + ((DecoratedLayoutParams) view.getLayoutParams()).mDecorInsets.bottom +  params.bottomMargin;
  }

  @Override
  public void onRequestComplete(
          final String method,
          final int httpSc,
          final IOException e,
          final byte[] byteArray,
          final Map headers) {
    ((MeasurementCore) this.payload).onNetworkResponse(method, httpSc, e, byteArray, headers);
  }

  /**
   * Returns the top edge of the view including its decoration inset and top margin.
   */
  @Override
  public int getChildStart(View view) {
    DecoratedLayoutParams params = (DecoratedLayoutParams) view.getLayoutParams();
    ((LayoutManager) this.payload).getClass();
    // For top 100, decoration inset 4 and margin 8 the result is 88.
    return view.getTop() - ((DecoratedLayoutParams) view.getLayoutParams()).mDecorInsets.top -  params.topMargin;
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {
    int bottom = windowInsets.getSystemWindowInsetBottom();
    InsetAwareBottomBar bottomBar = (InsetAwareBottomBar) this.payload;
    // The bottom, left and right system insets become extra margins before the bar recomputes its
    // layout; the insets are returned as received, not consumed.
    bottomBar.extraBottomMarginWindowInset = bottom;
    bottomBar.extraLeftMarginWindowInset = windowInsets.getSystemWindowInsetLeft();
    bottomBar.extraRightMarginWindowInset = windowInsets.getSystemWindowInsetRight();
    bottomBar.updateMargins();
    return windowInsets;
  }

  @Override
  public void onSuccess(Object result) {
    ((FirebaseCrash) this.payload).getClass();
  }

  @Override
  public void onEvent(
          final String name,
          final Bundle bundle) {
    CoreBreadcrumbHandler handler = (CoreBreadcrumbHandler) this.payload;
    // Events that arrive before a handler is registered are ignored.
    if (handler == null) {
      return;
    } else {
      try {
        final String json = bundleToJson(name, bundle);
        CrashlyticsCoreLog core = handler.core;
        core.getClass();
        long timestamp = System.currentTimeMillis();
        // Breadcrumb time is relative to core.startTime. The "$A$:" prefix marks analytics events, and
        // the write is posted as a task rather than done here.
        timestamp = timestamp - core.startTime;
        final String breadcrumb = "$A$:" + json;
        core.crashlyticsWorkers.common.submit(new LogWriteTask(core, timestamp, breadcrumb, 0));
      } catch (JSONException e) {
        // When the bundle cannot be serialized, a warning is logged and the breadcrumb is dropped.
        Log.w("FirebaseCrashlytics",
                "Unable to serialize Firebase Analytics event to breadcrumb.",
                null);
      }
    }
  }

  public Set getUnmodifiableSet() {
    Set set = (Set) this.payload;
    // Locking on the set guards only the wrapping; the result is a view, so later changes to the
    // set still show through it.
    synchronized (set) {
      return Collections.unmodifiableSet((Set) this.payload);
    }
  }

  @Override
  public int size() {
    HashMap annotations = (HashMap) this.payload;
    return annotations == null ? 0 : annotations.size();
  }

  public Boolean getSessionsEnabled() {
    Bundle metaData = (Bundle) this.payload;
    // Returns null rather than false when the key is absent, so callers can tell an unset flag
    // from a disabled one.
    return metaData.containsKey("firebase_sessions_enabled") ? metaData.getBoolean("firebase_sessions_enabled") : null;
  }

  @Override
  public String toString() {
    switch(this.tag) {
      // Only tag 5, the annotation map, has its own text; a null map prints "[null]".
      case 5:
        HashMap annotations = (HashMap) this.payload;
        return annotations == null ? "[null]" : annotations.toString();

    }
    return super.toString();
  }

  public void initProgram() {
    try {
      // Builds the shader program, replacing the payload, then looks up the matrix, attribute and
      // texture locations by name.
      this.payload = new GlProgram("uniform mat4 uMvpMatrix;\n" +
              "uniform mat3 uTexMatrix;\n" +
              "attribute vec4 aPosition;\n" +
              "attribute vec2 aTexCoords;\n" +
              "varying vec2 vTexCoords;\n" + "// Standard transformation.\n" +
              "void main() {\n" +
              "  gl_Position = uMvpMatrix * aPosition;\n" +
              "  vTexCoords = (uTexMatrix * vec3(aTexCoords, 1)).xy;\n" +
              "}\n", "// This is required since the texture data is GL_TEXTURE_EXTERNAL_OES.\n" +
              "#extension GL_OES_EGL_image_external : require\n" +
              "precision mediump float;\n" +
              "// Standard texture rendering shader.\n" +
              "uniform samplerExternalOES uTexture;\n" +
              "varying vec2 vTexCoords;\n" +
              "void main() {\n" +
              "  gl_FragColor = texture2D(uTexture, vTexCoords);\n" +
              "}\n");
      GlProgram program = (GlProgram) this.payload;
      GLES20.glGetUniformLocation(program.programId, "uMvpMatrix");
      program = (GlProgram) this.payload;
      GLES20.glGetUniformLocation(program.programId, "uTexMatrix");
      GlProgram current = (GlProgram) this.payload;
      current.getAttribLocation("aPosition");
      current = (GlProgram) this.payload;
      current.getAttribLocation("aTexCoords");
      current = (GlProgram) this.payload;
      GLES20.glGetUniformLocation(current.programId, "uTexture");
    } catch (GlException e) {
      // On failure the error is logged and the payload keeps whatever it held before.
      Log.e("ProjectionRenderer", "Failed to initialize the program", e);
    }
  }

  public void sendSessionEvent(SessionEvent event) {
    // The transport factory is resolved from the provider on each call.
    TransportFactory factory = (TransportFactory) ((Provider) this.payload).get();
    Encoding encoding = Encoding.of("json");
    EventBytesTransformer transformer = new EventBytesTransformer(1, this);
    // Events go out on the FIREBASE_APPQUALITY_SESSION transport as JSON, turned into bytes by an
    // EventBytesTransformer that holds this holder; a failed schedule is passed to
    // ScheduleFailureLogger.
    factory.getTransport("FIREBASE_APPQUALITY_SESSION", SessionEvent.class, encoding, transformer).schedule(Event.ofData(event), new ScheduleFailureLogger(7));
  }

  public TaggedHolder(final int tag, final Object payload) {
    this.tag = tag;
    this.payload = payload;
  }

  /**
   * Tag 14: the merge step of the GeoJSON positions reader (MixedTypeAdapter), the geometry read
   * so far merged with the child held in payload.
   */
  @Override
  public Object apply(Object merged) {
    return ((geometry.Geometry) merged).merge((geometry.Geometry) this.payload);
  }

  /**
   * Holds the application's manifest meta-data, or an empty bundle if there is none.
   */
  public TaggedHolder(Context context) {
    this.tag = 8;
    try {
      Intrinsics.checkNotNullParameter(context, "context");
      // Without PackageManager.GET_META_DATA metaData is null.
      Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
      this.payload = metaData == null ? Bundle.EMPTY : metaData;
    } catch (Throwable thrown) {
      // Rethrows anything unwrapped, including the checked NameNotFoundException that
      // getApplicationInfo declares.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Creates a holder for an empty set.
   */
  public TaggedHolder()
  {
    // The shared instance is built this way, and getUnmodifiableSet reads this set.
    tag = 0;
    this.payload = new HashSet<>();
  }

  public TaggedHolder(ThreadFactory factory)
  {
    this.tag = 15;
    // Zero core threads and no upper bound, with a SynchronousQueue handing each task straight to
    // a thread: an idle thread is reused if there is one, otherwise a new one starts, and idle
    // threads end after 60 seconds.
    this.payload = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
            60L, TimeUnit.SECONDS, new SynchronousQueue(), factory);
  }

  public TaggedHolder(Context context, Uri uri) {
    this.tag = 13;
    // The client is null when no provider is registered for the URI; close and query allow for
    // that.
    this.payload = context.getContentResolver()
            .acquireUnstableContentProviderClient(uri);
  }

  /** Rethrows any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so the cast is unchecked and the compiler lets a checked throwable escape; the
    // RuntimeException return type lets callers write throw sneakyThrow(x).
    throw (T) thrown;
  }
}
