package app.dispatch;

import app.ar.SwitchRunnable;

import app.cross.query.ComponentScope;

import app.network.api.JsonTypeToken;

import app.scan2.BarcodeCallback;
import app.scan2.BarcodeResult;
import app.scan2.ScanController;

import app.sound.BeepPlayer;

import androidx.core.view.OnApplyWindowInsetsListener;
import viewcompat.OnMenuItemListener;
import viewcompat.ViewHelper;
import androidx.core.view.WindowInsetsCompat;

import common.DefaultSettingsTransform;
import common.SettingsData;
import common.SettingsTransformV3;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import callbacks.CheckedListener;
import callbacks.ListChangeListener;
import callbacks.MenuOpenListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.ChipGroup;

import actionbar.ActionBarHost;
import actionbar.PanelHost;
import androidx.appcompat.view.WindowCallbackWrapper;

import component.ComponentFactory;
import component.ComponentGraph;
import component.ModuleHolder;
import component.ParamHolder;

import textview.TextViewHelper;

import factory.CompositeProvider;
import factory.ProviderFactory;

import provision.Providers;

import inject.ProviderRef;

import request.RequestFactory;

import service.ClientFactory;
import service.ServiceFactory;

import androidx.appcompat.view.menu.MenuBuilder;
import menu.MenuPresenter;
import menu.MenuPresenterCallback;

import widgets.MenuItemClickListener;
import widgets.MenuViewCallback;

import org.json.JSONException;
import org.json.JSONObject;

import observe.Observer;

import query.PagedQuery;

import paging.PagedListCallback;

import sources.ValueSource;

import config.SettingsDefaults;

import format.DefaultFormatter;
import format.LongFormatter;
import format.ShortFormatter;

import navigation.ItemSelectedListener;

import typeface.TypefaceController;

import serialization.JsonMapper;

import json.JsonEncodingException;
import json.JsonNullValue;

import com.google.firebase.crashlytics.internal.settings.Settings;
import settings.SettingsTransform;

import listeners.Listener;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function1;

/**
 * 回调分发器
 */
public final class CallbackDispatcher implements
         CheckedListener,
        MenuOpenListener,
        ListChangeListener,
        OnApplyWindowInsetsListener,
        MenuPresenterCallback,
        MenuPresenter,
        MenuViewCallback,
         Observer,
        BarcodeCallback,
        Listener {
    /**
     * One object implements many callbacks. The kind field selects the behaviour, and target must
     * have the type that kind's methods cast it to; a mismatch fails with ClassCastException.
     */
    public static CallbackDispatcher instance;

    /**
     * 分发器的种类和含义，自定义
     */
    public final int kind;
    /**
     * 目标对象，可以是任意类型
     */
    public Object target;
    /** The listener a single-selection ChipGroup reports its checked chip to (as ChipGroup.setOnCheckedChangeListener sets it). */
    public ChipGroup.OnCheckedChangeListener checkedChangeListener;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * 根据 Context 构建组件图
     */
    public ComponentGraph createComponent() {
        // The target must be a Context. Null fails fast before any provider is built.
        Context context = (Context) target;
        if (context == null) throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");

        ComponentGraph graph = new ComponentGraph();
        graph.baseProvider = Providers.singleton(ModuleHolder.INSTANCE);
        // contextFactory is assigned to the graph before the factories that read
        // graph.contextFactory are built.
        ProviderFactory contextFactory = new ProviderFactory(3, context);
        graph.contextFactory = contextFactory;
        graph.pairedProvider = Providers.singleton(
                new CompositeProvider(
                        contextFactory,
                        new ProviderFactory(
                                0,
                                contextFactory
                        ),
                        0));
        graph.secondaryFactory = new ProviderFactory(
                2,
                graph.contextFactory
        );
        ProviderRef sharedProvider = Providers.singleton(
                new ProviderFactory(
                        1,
                        graph.contextFactory
                )
        );
        graph.storeProvider = Providers.singleton(
                new CompositeProvider(
                        graph.secondaryFactory,
                        sharedProvider,
                        1));
        // 下面三个工厂共用同一个实例
        ComponentFactory componentFactory = new ComponentFactory(
                graph.contextFactory,
                graph.storeProvider,
                new ParamHolder(1),
                1
        );
        graph.runtimeProvider = Providers.singleton(
                new ComponentFactory(
                        new RequestFactory(
                                graph.baseProvider,
                                graph.pairedProvider,
                                componentFactory,
                                graph.storeProvider,
                                graph.storeProvider
                        ),
                        new ClientFactory(
                                graph.contextFactory,
                                graph.pairedProvider,
                                graph.storeProvider,
                                componentFactory,
                                graph.baseProvider,
                                graph.storeProvider,
                                graph.storeProvider
                        ),
                        new ServiceFactory(
                                graph.baseProvider,
                                graph.storeProvider,
                                componentFactory,
                                graph.storeProvider
                        ),
                        0
                )
        );
        return graph;
    }
    private void onMenuChanged(MenuBuilder menuBuilder) {
    }
    @Override
    public void onMenuModeChanged(MenuBuilder menuBuilder, boolean closeAll) {
        ActionBarHost actionBarHost = (ActionBarHost) target;
        actionBarHost.closeActionMenu(menuBuilder);
    }
    @Override
    public void onRequestComplete(BarcodeResult barcodeResult) {
        // The camera view is paused and the beep played before the result is handed off.
        ScanController captureActivity = (ScanController) target;
        captureActivity.barcodeView.pause();
        BeepPlayer beepManager = captureActivity.beepManager;
        // enabled is checked and stop (which plays the beep) is called under the beepManager lock,
        // so others synchronizing on it never see a half-finished stop.
        synchronized (beepManager) {
            if (beepManager.enabled) {
                beepManager.stop();
            }
        }
        // The result is handled later on the handler's thread, not inside this callback.
        captureActivity.handler.post(new SwitchRunnable(this, 16, barcodeResult));
    }
    @Override
    public void onListChanged(List list) {
    }
    @Override
    public boolean onSubMenuOpened(MenuBuilder menuBuilder) {
        ActionBarHost actionBarHost = (ActionBarHost) target;
        Window.Callback callback = actionBarHost.window.getCallback();
        // The sub-menu is reported as handled even when the window has no callback.
        if (callback == null) return true;
        callback.onMenuOpened(108, menuBuilder);
        return true;
    }
    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        switch (kind) {
            default:
                // The bottom navigation listener is notified, but false is always returned.
                ItemSelectedListener variableItemListener = LibraryFields.get((BottomNavigationView) target, "selectedListener");
                if (variableItemListener != null) {
                    variableItemListener.onItemSelected(menuItem);
                }
                return false;
            case 6:
                return false;
            case 13:
                // The click listener must be a CallbackDispatcher whose target is a Toolbar;
                // anything else fails the cast.
                MenuViewCallback callback = LibraryFields.get((ActionMenuView) target, "mOnMenuItemClickListener");
                boolean handled = false;
                if (callback != null) {
                    Toolbar toolbar = (Toolbar) ((CallbackDispatcher) callback).target;
                    Iterator iterator = LibraryFields.<Iterable<?>>get(LibraryFields.get(toolbar, "mMenuHostHelper"), "mMenuProviders").iterator();
                    boolean consumed = false;
                    while (true) {
                        if (iterator.hasNext()) {
                            // The first provider that returns true stops the loop. An empty
                            // provider list leaves consumed false.
                            if (((OnMenuItemListener) iterator.next()).onMenuItemSelected(menuItem)) {
                                consumed = true;
                                break;
                            } else {
                                consumed = false;
                            }
                        } else break;
                    }
                    if (consumed) {
                        handled = true;
                    } else {
                        // The toolbar's click listener is asked only when no menu provider
                        // consumed the item.
                        MenuItemClickListener menuItemClickListener = LibraryFields.get(toolbar, "mOnMenuItemClickListener");
                        if (menuItemClickListener != null) {
                            handled = menuItemClickListener.onMenuItemClick(menuItem);
                        }
                    }
                    if (handled) return true;
                }
                return handled;
        }
    }
    @Override
    public void onMenuClosed(MenuBuilder menuBuilder) {
        switch (kind) {
            default:
                return;
            case 13:
                MenuPresenter menuPresenter = LibraryFields.get((ActionMenuView) target, "mMenuBuilderCallback");
                if (menuPresenter != null) {
                    menuPresenter.onMenuClosed(menuBuilder);
                    return;
                }
                return;
            case 6:
                PanelHost panelHost = (PanelHost) target;
                // When the overflow menu is showing, the panel is reported closed. Otherwise it is
                // reported opened only if onPreparePanel agrees.
                boolean overflowShowing = panelHost.decorToolbar.toolbar.isOverflowMenuShowing();
                WindowCallbackWrapper windowCallbackWrapper = panelHost.windowCallback;
                if (overflowShowing) {
                    windowCallbackWrapper.onPanelClosed(108, menuBuilder);
                    return;
                } else if (windowCallbackWrapper.onPreparePanel(0, null, menuBuilder)) {
                    windowCallbackWrapper.onMenuOpened(108, menuBuilder);
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public void signalDone() {
        ((CountDownLatch) target).countDown();
    }
    @Override
    public void onCheckedChanged(ChipGroup chipGroup, ArrayList arrayList) {
        ChipGroup chip = ((ChipGroup) target);
        if (chip.isSingleSelection() && checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(chipGroup, chip.getCheckedChipId());
        }
    }
    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) target).countDown();
    }
    public void fetchGermplasm(PagedQuery pagedQuery, PagedListCallback pagedListCallback) {
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> body = new HashMap<>();

        // page and pageSize become query parameters only when set. A null value is left out of the
        // request, not sent.
        if (((Integer) pagedQuery.page) != null) {
            ComponentScope javaScope = (ComponentScope) target;
            javaScope.putParameter(params, "page", ((Integer) pagedQuery.page));

        }
        if (((Integer) pagedQuery.pageSize) != null) {
            ComponentScope javaScope = (ComponentScope) target;
            javaScope.putParameter(params, "pageSize", (Integer) pagedQuery.pageSize);

        }
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> cookies = new HashMap<>();

        String accept = ComponentScope.selectHeaderAccept(new String[] { "application/json" });
        // Accept is added only when the selector returns a value.
        if (accept != null) {
            headers.put("Accept", accept);
        }

        headers.put("Content-Type", ComponentScope.selectHeaderContentType(new String[0]));

        String path = "/germplasm";
        String method = "GET";
        String[] authNames = new String[] { "AuthorizationToken"};
        ComponentScope javaScope = (ComponentScope) target;
        // The call runs asynchronously. The response is parsed using the token's type and
        // delivered to pagedListCallback.
        javaScope.executeAsync(javaScope.buildCall(path, method, params, body, (Object) null, headers, authNames), new JsonTypeToken<org.brapi.v2.model.germ.response.BrAPIGermplasmListResponse>() {}.type, pagedListCallback);
    }

    @Override
    public void onTypefaceRetrieved(Typeface typeface) {
        TypefaceController controller = (TypefaceController) target;
        if (controller.applyTypeface(typeface)) controller.recalculate(false);
    }

    public Settings parseSettings(JSONObject json) throws JSONException {
        SettingsTransform transform;
        // getInt throws JSONException when settings_version is missing or is not a number.
        int version = json.getInt("settings_version");
        switch (version) {
            case 3:
                transform = new SettingsTransformV3(17);
                break;
            // Any version other than 3 is logged and falls back to the default transform rather
            // than failing.
            default:
                String versionString = "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.";
                Log.e("FirebaseCrashlytics", versionString, null);
                transform = new DefaultSettingsTransform(16);
        }

        return transform.buildSettings((SettingsData) target, json);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        AppBarLayout abl = (AppBarLayout) target;
        WeakHashMap viewMap = ViewHelper.viewMap;
        // When the layout does not fit system windows, the stored insets are null, so only a
        // change in fitting or in the insets themselves triggers work.
        WindowInsetsCompat compat = (abl.getFitsSystemWindows() ? windowInsetsCompat : null);
        if (!Objects.equals(LibraryFields.get(abl, "lastInsets"), compat)) {
            LibraryFields.set(abl, "lastInsets", compat);
            // Drawing stays skipped unless there is a status bar foreground and a positive top
            // inset.
            abl.setWillNotDraw(abl.getStatusBarForeground() == null || (compat == null ? 0 : compat.getSystemWindowInsetTop()) <= 0);
            abl.requestLayout();
        }
        // The incoming insets are returned unchanged, so the caller keeps passing them on.
        return windowInsetsCompat;
    }
    @Override
    public void onComplete(Object obj) {
        ((CountDownLatch) target).countDown();
    }

    public String serialize(Object object) {
        JsonMapper mapper = (JsonMapper) target;
        String str;
        // Null is written as an explicit JSON null value, because the branch below needs
        // object.getClass().
        if (object == null) {
            JsonNullValue nullValue = JsonNullValue.INSTANCE;
            StringWriter stringWriter = new StringWriter();
            try {
                mapper.writeTree(nullValue, mapper.newWriter(stringWriter));
                str = stringWriter.toString();
            } catch (IOException e) {
                // An IOException from the writer is rethrown as JsonEncodingException.
                throw new JsonEncodingException(e);
            }
        } else {
            Class<?> aClass = object.getClass();
            StringWriter stringWriter2 = new StringWriter();
            try {
                mapper.writeObject(object, aClass, mapper.newWriter(stringWriter2));
                str = stringWriter2.toString();
            } catch (IOException e) {
                throw new JsonEncodingException(e);
            }
        }
        return str;
    }
    /**
     * flag is ignored and target stays null.
     */
    public CallbackDispatcher(int kind, boolean flag) {
        this.kind = kind;
    }
    public CallbackDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                // Any kind other than 10 or 17 gets a single-count latch for the signalDone,
                // onFailure and onComplete callbacks.
                this.target = new CountDownLatch(1);
                return;
            case 10:
                this.target = SettingsDefaults.DEFAULT;
                return;
            case 17:
                HashSet set = new HashSet<>();
                target = set;
                set.add(new ShortFormatter());
                set.add(new LongFormatter());
                set.add(new DefaultFormatter());
                return;
        }
    }
    public CallbackDispatcher(Function1 formatter) {
        this.kind = 0;
        // The formatter must also be a ValueSource, or this cast throws ClassCastException.
        target = (ValueSource) formatter;
    }
    public CallbackDispatcher(TextView textView) {
        this.kind = 8;
        target = new TextViewHelper(textView);
    }
}
