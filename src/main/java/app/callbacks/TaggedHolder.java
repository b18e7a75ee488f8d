package app.callbacks;

import B0.T0_2;
import B0.q0_2;

import D4.H_2;

import K5.j_2;

import R.u0_2;
import R.u_2;

import S.o_2;

import W1.g_2;
import W1.h_2;
import W1.k_2;

import Z2.C0_2;
import Z2.E0_2;
import Z2.F_2;
import Z2.I0_2;
import Z2.K1_2;
import Z2.S1_2;
import Z2.W_2;
import Z2.b0_2;
import Z2.h0_2;
import Z2.k0_2;
import Z2.l0_2;
import Z2.r0_2;
import Z2.x_2;

import a4.p_2;
import a4.q_2;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.PieChart;
import com.google.firebase.crash.FirebaseCrash;

import d2.f_2;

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
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Multi-purpose holder whose behaviour depends on {@link #tag}.
 */
public final class TaggedHolder implements T0_2, O1.a_2, F2.d_2, u_2, j_2,
        O.b_2, O5.a_2, o_2, c3.e_2, Y1.d_2, Y3.a_2, Z3.a_2, S1_2, W_2, com.google.common.base.Function {
  /**
   * Shared empty-set holder, created lazily by ComponentDispatcher; must stay volatile for its
   * double-checked init.
   */
  public static volatile TaggedHolder instance;
  /**
   * Fixes the payload's role. Methods cast payload without checking tag, so calling one on a
   * holder of another role throws ClassCastException.
   */
  public final int tag;
  public Object payload;

  public TaggedHolder(int tag) {
    this.tag = tag;
  }

  /**
   * Throws if the list is not empty.
   */
  public static final void checkEmpty(final List list) {
    Iterator iterator = list.iterator();
    if (iterator.hasNext()) {
      throw w0.a_2.i(iterator);
    }
  }

  public static TaggedHolder mergeAnnotations(
          final TaggedHolder primary,
          final TaggedHolder secondary) {
    // A null or empty side yields the other side unchanged, so the result can be null. Secondary
    // goes in first so primary wins on a shared annotation type.
    if (primary != null && primary.payload != null && !((HashMap) primary.payload).isEmpty()) {
      if (secondary != null && secondary.payload != null && !((HashMap) secondary.payload).isEmpty()) {
        HashMap merged = new HashMap();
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

        // Tag 5 marks a holder whose payload maps annotation type to annotation.
        return new TaggedHolder(5, merged);
      } else {
        return primary;
      }
    } else {
      return secondary;
    }
  }

  public static TaggedHolder collectionInfo(int rowCount, int columnCount, int selectionMode) {
    return new TaggedHolder(18, (Object) AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
  }

  /**
   * Converts an event name and its [Bundle] parameters to a JSON string.
   */
  public static String bundleToJson(final String key, final Bundle bundle) throws JSONException {
    JSONObject paramsJson = new JSONObject();
    // Values go in as stored. For "click" with {a=1} the result is
    // {"name":"click","parameters":{"a":1}}.
    for (String s : bundle.keySet()) {
      Object obj = bundle.get(s);
      paramsJson.put(s, obj);
    }

    JSONObject eventJson = new JSONObject();
    eventJson.put("name", key).put("parameters", paramsJson);

    return eventJson.toString();
  }

  public static final TaggedHolder fromSingleChar(final String value) {
    // Null, empty or longer-than-one input gives UNINITIALIZED; only a single character is
    // converted.
    return new TaggedHolder(25, (Object)(!TextUtils.isEmpty((CharSequence)value) && value.length() <= 1 ? (Object)C0_2.e(value.charAt(0)) : (Object)E0_2.UNINITIALIZED));
  }

  public void logEvent(final int level, String message, List args, boolean firstVariant, boolean secondVariant) {
    int tagValue = k0_2.a[x.e_2.c(level)];
    N7.d_2 owner = (h0_2) this.payload;
    R6.b_2 logger;

    // Flags matter only for cases 2 and 3, and firstVariant wins when both are set.
    switch(tagValue) {
      case 1: {
        logger = owner.f().D;
        break;
      }
      case 2: {
        if (firstVariant) {
          logger = owner.f().x;
        } else if (secondVariant) {
          logger = owner.f().w;
        } else {
          logger = owner.f().y;
        }
        break;
      }
      case 3: {
        if (firstVariant) {
          logger = owner.f().A;
        } else if (secondVariant) {
          logger = owner.f().z;
        } else {
          logger = owner.f().B;
        }
        break;
      }
      case 4: {
        logger = owner.f().E;
        break;
      }
      default:
        logger = owner.f().C;
        break;
    }

    // Argument count picks the overload; zero or more than three arguments logs the message alone
    // and drops the arguments.
    switch(args.size()) {
      case 1: {
        logger.c(args.get(0), message);
        break;
      }
      case 2: {
        logger.b(args.get(0), args.get(1), message);
        break;
      }
      case 3: {
        logger.e(message, args.get(0), args.get(1), args.get(2));
        break;
      }
      default: {
        logger.d(message);
        break;
      }
    }
  }

  public void recordScreenView(String screen, Bundle params) {
    r0_2 service = (r0_2) this.payload;
    l0_2 worker = service.A;
    r0_2.j(worker);
    worker.n();
    if (service.k()) {
      return;
    }
    String uriString;
    // Empty params store nothing, even with a screen name. Screen "home" with {id=7} gives
    // "home?id=7"; an empty screen uses "auto".
    if (params.isEmpty()) {
      uriString = null;
    } else {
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

    if (!TextUtils.isEmpty((CharSequence)uriString)) {
      b0_2 storage = service.y;
      r0_2.d(storage);
      storage.O.r(uriString);
      r0_2.d(storage);
      service.E.getClass();
      long now = System.currentTimeMillis();
      // Timestamp is written after the URI, and only when a URI was stored.
      storage.P.b(now);
    }
  }

  public boolean hasStoredTimestamp() {
    b0_2 storage = ((r0_2) this.payload).y;
    r0_2.d(storage);
    // A stored value of zero or less counts as no timestamp.
    return storage.P.a() > 0L;
  }

  public boolean isSessionExpired() {
    boolean expired = this.hasStoredTimestamp();
    if (expired) {
      r0_2 service = (r0_2) this.payload;
      service.E.getClass();
      long now = System.currentTimeMillis();
      b0_2 storage = service.y;
      r0_2.d(storage);
      long stored = storage.P.a();
      long elapsed = now - stored;
      F_2 flag = x_2.e0;
      long limit = service.x.s((String)null, flag);
      // Expired only when elapsed strictly exceeds the limit. Stored 1000, now 5000, limit 3000
      // gives 4000 > 3000, so expired; with no timestamp it is never expired.
      expired = elapsed > limit;
    }

    return expired;
  }

  @Override
  public Annotation a(Class clazz) {
    HashMap annotations = (HashMap) this.payload;
    if (annotations == null) {
      return null;
    } else {
      return (Annotation) annotations.get(clazz);
    }
  }

  @Override
  public void b(a4.o_2 handler) {
    // Events reaching q before this registration are dropped.
    this.payload = handler;
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", (Throwable)null);
    }
  }

  @Override
  public Y1.c_2 c(float touchX, float touchY) {
    PieChart chart = (PieChart) this.payload;
    float distance = chart.h(touchX, touchY);
    // Touches outside the radius never highlight.
    if (distance > chart.getRadius()) {
      return null;
    } else {
      float angle = chart.i(touchX, touchY);
      chart.getAnimator().getClass();
      angle = angle / 1.0F - chart.getRotationAngle();
      DisplayMetrics metrics = f_2.a;

      // Makes the angle relative to rotation and folds it into 0 to 360. Raw 30 with rotation 90
      // gives -60, which becomes 300.
      while(angle < 0.0F) {
        angle += 360.0F;
      }

      angle = angle % 360.0F;

      // Finds the first draw-angle entry greater than the angle. If none is greater the index is
      // -1 and there is no highlight.
      int index = 0;
      while (true) {
        float[] drawAngles = chart.d0;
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

      ArrayList dataSets = ((k_2) chart.getData()).i;
      a2.a_2 largest;
      if (dataSets != null && !dataSets.isEmpty()) {
        largest = (a2.a_2) dataSets.get(0);
        for (a2.a_2 dataSet : (ArrayList<a2.a_2>) dataSets) {
          if (((g_2) dataSet).h.size() > ((g_2) largest).h.size()) {
            largest = dataSet;
          }
        }
      } else {
        largest = null;
      }

      // The index must also fall within the data set with the most entries.
      if (index >= ((g_2) largest).h.size()) {
        return null;
      } else {
        h_2 entry = ((k_2)chart.getData()).i().f(index);

        return new Y1.c_2(index, entry.b(), touchX, touchY, 0, 1);
      }
    }
  }

  @Override
  public void close() {
    ContentProviderClient client = (ContentProviderClient) this.payload;
    // Client is null when acquisition failed in the constructor.
    if (client != null) {
      client.release();
    }
  }

  @Override
  public void d(C2.b_2 result) {
    // Status 0 is success. Any other status goes only to a listener, if one is set.
    int success = result.s == 0 ? 1 : 0;
    F2.e_2 client = (F2.e_2) this.payload;
    if (success != 0) {
      client.h(null, client.t());
      return;
    }
    F2.c_2 listener = client.p;
    if (listener != null) {
      listener.e(result);
    }
  }

  @Override
  public boolean e(View view) {
    int next = ((ViewPager2) view).getCurrentItem();
    next += 1;
    ViewPager2 pager = (ViewPager2) ((O7.o_2) this.payload).u;
    if (pager.isUserInputEnabled()) {
      pager.setCurrentItem(next, true);
    }

    // Always reports handled, even when the pager is not advanced.
    return true;
  }

  @Override
  public View f(int index) {
    q0_2 layoutManager = (q0_2) this.payload;
    return layoutManager.u(index);
  }

  @Override
  public Cursor g(final Uri uri, final String[] projection, final String[] selectionArgs) {
    final ContentProviderClient client = (ContentProviderClient) this.payload;
    if (client == null) {
      return null;
    } else {
      try {
        // The selection has one placeholder, so selectionArgs should hold one value. A
        // RemoteException yields null, as a missing client does.
        final Cursor cursor =  client.query(uri, projection, "query = ?", selectionArgs, null, null);
        return cursor;
      } catch (RemoteException e) {
        Log.w("FontsProvider", "Unable to query the content provider", (Throwable)e);
        return null;
      }
    }
  }

  @Override
  public void h(String line) {
    if (line != null) {
      // Each line gets a CRLF terminator and is encoded with the platform default charset. Null
      // lines are ignored.
      byte[] bytes = line.concat("\r\n").getBytes();
      ((L5.a_2) this.payload).g(bytes);
    }
  }

  @Override
  public void i(String origin, String name, Bundle params) {
    I0_2 service = (I0_2) this.payload;
    // Only an empty origin is accepted, and it is recorded as an "_err" event from "auto"; any
    // other origin throws.
    if (TextUtils.isEmpty(origin)) {
      ((r0_2) service.r).E.getClass();
      long now = System.currentTimeMillis();
      service.F("auto", "_err", params, true, true, now);
    } else {
      ((r0_2) service.r).getClass();
      throw new IllegalStateException("Unexpected call on client side");
    }
  }

  @Override
  public int j() {
    return ((q0_2) this.payload).o - ((q0_2) this.payload).C();
  }

  @Override
  public int k() {
    return ((q0_2) this.payload).F();
  }

  /**
   * Returns the bottom edge of the view including its decoration inset and bottom margin.
   */
  @Override
  public int l(View view) {
    B0.r0_2 params = (B0.r0_2) view.getLayoutParams();
    ((q0_2) this.payload).getClass();
    return view.getBottom() + ((B0.r0_2) view.getLayoutParams()).b.bottom +  ((ViewGroup.MarginLayoutParams) params).bottomMargin;
  }

  @Override
  public void m(
          final String method,
          final int httpSc,
          final IOException e,
          final byte[] byteArray,
          final Map headers) {
    ((K1_2) this.payload).y(method, httpSc, e, byteArray, headers);
  }

  /**
   * Returns the top edge of the view including its decoration inset and top margin.
   */
  @Override
  public int n(View view) {
    B0.r0_2 params = (B0.r0_2) view.getLayoutParams();
    ((q0_2) this.payload).getClass();
    return view.getTop() - ((B0.r0_2) view.getLayoutParams()).b.top -  ((ViewGroup.MarginLayoutParams) params).topMargin;
  }

  @Override
  public u0_2 o(View v, u0_2 windowInsets) {
    int first = windowInsets.a();
    F3.j_2 target = (F3.j_2) this.payload;
    target.l = first;
    target.m = windowInsets.b();
    target.n = windowInsets.c();
    target.e();
    // Insets are returned as received, so they are passed on unconsumed.
    return windowInsets;
  }

  @Override
  public void p(Object result) {
    ((FirebaseCrash) this.payload).getClass();
  }

  @Override
  public void q(
          final String key,
          final Bundle bundle) {
    a4.o_2 handler = (a4.o_2) this.payload;
    if (handler == null) {
      return;
    } else {
      try {
        final String json = bundleToJson(key, bundle);
        q_2 logger = handler.a;
        logger.getClass();
        long timestamp = System.currentTimeMillis();
        // Breadcrumb time is relative to logger.d. The "$A$:" prefix marks analytics events, and
        // the write is posted as a task rather than done here.
        timestamp = timestamp - logger.d;
        final String breadcrumb = "$A$:" + json;
        logger.o.a.a((Runnable)(new p_2(logger, timestamp, breadcrumb, 0)));
      } catch (JSONException e) {
        // A serialization failure drops only this event.
        Log.w("FirebaseCrashlytics",
                "Unable to serialize Firebase Analytics event to breadcrumb.",
                (Throwable)null);
      }
    }
  }

  public Set getUnmodifiableSet() {
    Set set = (Set) this.payload;
    // Collections.unmodifiableSet returns a live view, so callers iterating it still need this
    // set's lock.
    synchronized (set) {
      Set result = Collections.unmodifiableSet((Set) this.payload);
      return result;
    }
  }

  @Override
  public int size() {
    HashMap annotations = (HashMap) this.payload;
    return annotations == null ? 0 : annotations.size();
  }

  public Boolean getSessionsEnabled() {
    Bundle metaData = (Bundle) this.payload;
    // Returns null when the key is absent, which is distinct from false.
    return metaData.containsKey("firebase_sessions_enabled") ? metaData.getBoolean("firebase_sessions_enabled") : null;
  }

  @Override
  public String toString() {
    // Only tag 5 has its own string form.
    switch(this.tag) {
      case 5:
        HashMap annotations = (HashMap) this.payload;
        return annotations == null ? "[null]" : annotations.toString();

    }
    return super.toString();
  }

  public void initProgram() {
    try {
      // Vertex and fragment shaders form one program; the extension line is required to sample an
      // external OES texture.
      this.payload = new B0.k_2("uniform mat4 uMvpMatrix;\n" +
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
      B0.k_2 program = (B0.k_2) this.payload;
      GLES20.glGetUniformLocation(program.b, "uMvpMatrix");
      program = (B0.k_2) this.payload;
      GLES20.glGetUniformLocation(program.b, "uTexMatrix");
      B0.k_2 current = (B0.k_2) this.payload;
      current.f("aPosition");
      current = (B0.k_2) this.payload;
      current.f("aTexCoords");
      current = (B0.k_2) this.payload;
      GLES20.glGetUniformLocation(current.b, "uTexture");
    } catch (y2.b_2 e) {
      // If building fails, payload keeps its previous value.
      Log.e("ProjectionRenderer", "Failed to initialize the program", (Throwable)e);
    }
  }

  public void sendSessionEvent(H_2 event) {
    e2.e_2 factory = (e2.e_2) ((u4.b_2) this.payload).get();
    e2.b_2 encoding = new e2.b_2("json");
    B7.a_2 transformer = new B7.a_2(1, this);
    ((h2.q_2) factory).a("FIREBASE_APPQUALITY_SESSION", encoding, transformer).m(new e2.a_2(event, e2.c_2.DEFAULT), new d8.q_2(7));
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
      // Flag 128 is PackageManager.GET_META_DATA; without it metaData is null.
      Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
      // Absent meta-data becomes Bundle.EMPTY so readers need no null check.
      this.payload = metaData == null ? Bundle.EMPTY : metaData;
    } catch (Throwable thrown) {
      // Any failure, including an unknown package name, is rethrown unchanged without being
      // declared.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Creates a holder for an empty set.
   */
  public TaggedHolder()
  {
    tag = 0;
    this.payload = new HashSet<>();
  }

  public TaggedHolder(O6.a_2 factory)
  {
    this.tag = 15;
    // No core threads, no thread limit, 60 s idle timeout. SynchronousQueue hands each task
    // straight to a thread, starting a new one when none is idle, so thread count is unbounded.
    this.payload = new ThreadPoolExecutor(0, 2147483647,
            60L, TimeUnit.SECONDS, new SynchronousQueue(), factory);
  }

  public TaggedHolder(Context context, Uri uri) {
    this.tag = 13;
    // The unstable client may be null; g and close both allow for that.
    this.payload = context.getContentResolver()
            .acquireUnstableContentProviderClient(uri);
  }

  /** Rethrows any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure makes this cast unchecked, so the original throwable propagates. The return type
    // lets callers write "throw sneakyThrow(...)".
    throw (T) thrown;
  }
}
