/*
 * Lets one class stand in for many unrelated listeners. Each instance pairs an int kind with an
 * Object target, and the callbacks cast target to the type they expect, so an instance registered
 * for a callback that does not match its target fails with ClassCastException. Two menu callbacks
 * branch on kind, the task callbacks count down a latch, and several methods read private fields
 * of library objects by name through LibraryFields. Other helpers build a transport provider graph
 * from a Context, issue a paged germplasm request, choose a settings parser by version and
 * serialize with Gson.
 */
package app.dispatch;

import app.ar.SwitchRunnable;

import app.cross.query.ComponentScope;

import app.network.api.JsonTypeToken;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import app.scan2.ScanController;

import app.sound.BeepPlayer;

import androidx.core.view.MenuProvider;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import settings.DefaultSettingsJsonTransform;
import settings.SettingsV3JsonTransform;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.chip.ChipGroup.OnCheckedStateChangeListener;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.resources.CancelableFontCallback.ApplyFont;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import actionbar.ActionBarHost;
import actionbar.PanelHost;
import androidx.appcompat.view.WindowCallbackWrapper;

import component.ComponentFactory;
import component.SchedulerConfigFactory;
import component.TransportRuntimeComponent;

import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory;
import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;

import javax.inject.Provider;

import textview.TextViewHelper;

import factory.CompositeProvider;
import factory.ProviderFactory;

import service.UploaderFactory;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import widgets.MenuViewCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.paging.PagedQuery;

import app.network.callback.PagedListCallback;

import sources.ValueSource;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import com.google.firebase.crashlytics.internal.common.SystemCurrentTimeProvider;

import format.DefaultFormatter;
import format.LongFormatter;
import format.ShortFormatter;

import typeface.TypefaceController;

import com.google.gson.Gson;

import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;

import com.google.firebase.crashlytics.internal.settings.Settings;
import settings.SettingsJsonTransform;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function1;

/**
 * 回调分发器
 */
public final class CallbackDispatcher implements
         OnCheckedStateChangeListener,
        OnCanceledListener,
        OnApplyWindowInsetsListener,
        MenuPresenter.Callback,
        MenuBuilder.Callback,
        MenuViewCallback,
         OnFailureListener,
        OnSuccessListener,
        BarcodeCallback,
        ApplyFont {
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

    /**
     * No type check happens here; a mismatched target fails only when a callback first casts it.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * 根据 Context 构建组件图
     */
    public TransportRuntimeComponent createComponent() {
        // The target must be the Context. A null target stops here with an IllegalStateException
        // instead of failing later inside a provider.
        Context context = (Context) target;
        if (context == null) throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");

        TransportRuntimeComponent graph = new TransportRuntimeComponent();
        // DoubleCheck memoizes, so the executor is created on the first get and the same one is
        // handed to every consumer below.
        graph.executorProvider = DoubleCheck.provider(ExecutionModule_ExecutorFactory.create());
        // contextProvider is assigned to the graph before the factories that read
        // graph.setApplicationContextProvider are built.
        ProviderFactory contextProvider = new ProviderFactory(3, context);
        graph.setApplicationContextProvider = contextProvider;
        // The metadata backend registry combines the context provider with a ProviderFactory over
        // it, and it is memoized too, so the scheduler and the uploader share one registry.
        graph.metadataBackendRegistryProvider = DoubleCheck.provider(
                new CompositeProvider(
                        contextProvider,
                        new ProviderFactory(
                                0,
                                contextProvider
                        ),
                        0));
        // Unlike the event store that consumes it, the schema manager provider is not wrapped in
        // DoubleCheck.
        graph.schemaManagerProvider = new ProviderFactory(
                2,
                graph.setApplicationContextProvider
        );
        Provider packageNameProvider = DoubleCheck.provider(
                new ProviderFactory(
                        1,
                        graph.setApplicationContextProvider
                )
        );
        // The event store is memoized, so one instance reaches the scheduler, the uploader and the
        // work initializer, several of which receive it in more than one argument slot.
        graph.sQLiteEventStoreProvider = DoubleCheck.provider(
                new CompositeProvider(
                        graph.schemaManagerProvider,
                        packageNameProvider,
                        1));
        // 下面三个工厂共用同一个实例
        Provider workSchedulerProvider = new ComponentFactory(
                graph.setApplicationContextProvider,
                graph.sQLiteEventStoreProvider,
                new SchedulerConfigFactory(1),
                1
        );
        // The method only wires providers together and calls get on none of them.
        graph.transportRuntimeProvider = DoubleCheck.provider(
                new ComponentFactory(
                        DefaultScheduler_Factory.create(
                                graph.executorProvider,
                                graph.metadataBackendRegistryProvider,
                                workSchedulerProvider,
                                graph.sQLiteEventStoreProvider,
                                graph.sQLiteEventStoreProvider
                        ),
                        new UploaderFactory(
                                graph.setApplicationContextProvider,
                                graph.metadataBackendRegistryProvider,
                                graph.sQLiteEventStoreProvider,
                                workSchedulerProvider,
                                graph.executorProvider,
                                graph.sQLiteEventStoreProvider,
                                graph.sQLiteEventStoreProvider
                        ),
                        WorkInitializer_Factory.create(
                                graph.executorProvider,
                                graph.sQLiteEventStoreProvider,
                                workSchedulerProvider,
                                graph.sQLiteEventStoreProvider
                        ),
                        0
                )
        );
        return graph;
    }
    private void onMenuChanged(MenuBuilder menuBuilder) {
    }
    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean closeAll) {
        // The target must be the ActionBarHost; only the menu is passed on, not closeAll.
        ActionBarHost actionBarHost = (ActionBarHost) target;
        actionBarHost.checkCloseActionMenu(menuBuilder);
    }
    @Override
    public void barcodeResult(BarcodeResult barcodeResult) {
        // The camera view is paused and the beep played before the result is handed off.
        ScanController controller = (ScanController) target;
        controller.barcodeView.pause();
        BeepPlayer beepManager = controller.beepManager;
        // beepEnabled is checked and the beep played under the beepManager lock,
        // so others synchronizing on it never see a half-finished stop.
        synchronized (beepManager) {
            if (beepManager.beepEnabled) {
                beepManager.playBeepSoundAndVibrate();
            }
        }
        // The result is posted, together with this dispatcher, to the controller's handler instead
        // of being handled inline, so its handling runs later on that handler's thread.
        controller.handler.post(new SwitchRunnable(this, 16, barcodeResult));
    }
    @Override
    public void possibleResultPoints(List list) {
    }
    @Override
    public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        ActionBarHost actionBarHost = (ActionBarHost) target;
        // A missing window callback still returns true, so opening the submenu is reported as
        // handled either way.
        Window.Callback callback = actionBarHost.mWindow.getCallback();
        if (callback == null) return true;
        callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menuBuilder);
        return true;
    }
    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Kind 6 does nothing and returns false, kind 13 treats target as an ActionMenuView, and
        // every other kind treats it as a BottomNavigationView.
        switch (kind) {
            default:
                // The navigation listener is read from a private field, and this branch returns
                // false even after calling it.
                NavigationBarView.OnItemSelectedListener itemSelectedListener = LibraryFields.get((BottomNavigationView) target, "selectedListener");
                if (itemSelectedListener != null) {
                    itemSelectedListener.onNavigationItemSelected(menuItem);
                }
                return false;
            case 6:
                return false;
            case 13:
                // The ActionMenuView's click listener must itself be a CallbackDispatcher whose
                // target is the Toolbar, since the code below casts it that way.
                MenuViewCallback callback = LibraryFields.get((ActionMenuView) target, "mOnMenuItemClickListener");
                boolean handled = false;
                if (callback != null) {
                    Toolbar toolbar = (Toolbar) ((CallbackDispatcher) callback).target;
                    // Menu providers are asked in order, and the loop stops at the first one that
                    // consumes the item. With provider A returning false and provider B returning
                    // true, consumed is true and any provider after B is never asked.
                    Iterator iterator = LibraryFields.<Iterable<?>>get(LibraryFields.get(toolbar, "mMenuHostHelper"), "mMenuProviders").iterator();
                    boolean consumed = false;
                    while (true) {
                        if (iterator.hasNext()) {
                            if (((MenuProvider) iterator.next()).onMenuItemSelected(menuItem)) {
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
                        // The toolbar's own click listener is consulted only when no provider
                        // consumed the item, and its answer becomes the result.
                        Toolbar.OnMenuItemClickListener menuItemClickListener = LibraryFields.get(toolbar, "mOnMenuItemClickListener");
                        if (menuItemClickListener != null) {
                            handled = menuItemClickListener.onMenuItemClick(menuItem);
                        }
                    }
                    if (handled) return true;
                }
                // Reached with false when there is no click listener or nobody handled the item.
                return handled;
        }
    }
    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        // Kind 13 forwards the change to the ActionMenuView's stored builder callback, if one
        // exists. Kind 6 drives the window panel, and other kinds ignore the change.
        switch (kind) {
            default:
                return;
            case 13:
                MenuBuilder.Callback menuBuilderCallback = LibraryFields.get((ActionMenuView) target, "mMenuBuilderCallback");
                if (menuBuilderCallback != null) {
                    menuBuilderCallback.onMenuModeChange(menuBuilder);
                    return;
                }
                return;
            case 6:
                PanelHost panelHost = (PanelHost) target;
                boolean overflowShowing = panelHost.mDecorToolbar.mToolbar.isOverflowMenuShowing();
                WindowCallbackWrapper windowCallbackWrapper = panelHost.mWindowCallback;
                // An open overflow menu means the mode change closes the panel. Otherwise the
                // panel is reported opened only if the window callback agrees to prepare it.
                if (overflowShowing) {
                    windowCallbackWrapper.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menuBuilder);
                    return;
                } else if (windowCallbackWrapper.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menuBuilder)) {
                    windowCallbackWrapper.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menuBuilder);
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * onCanceled, onFailure and onSuccess all count down the same latch, so a thread waiting on it
     * wakes on any task outcome. With the count of 1 that the kind-only constructor sets, later
     * calls have no further effect.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) target).countDown();
    }
    @Override
    public void onCheckedChanged(ChipGroup chipGroup, List checkedIds) {
        // The target is the ChipGroup being watched. The listener is called only in
        // single-selection mode, and it receives the chip id from getCheckedChipId, not the
        // checkedIds list.
        ChipGroup group = (ChipGroup) target;
        if (group.isSingleSelection() && checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(chipGroup, group.getCheckedChipId());
        }
    }
    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) target).countDown();
    }
    /**
     * Builds a GET /germplasm call on the ComponentScope target and runs it asynchronously,
     * handing the parsed BrAPIGermplasmListResponse to the paged callback. The body map stays
     * empty and no cookies are added.
     */
    public void fetchGermplasm(PagedQuery pagedQuery, PagedListCallback pagedListCallback) {
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> body = new HashMap<>();

        // page and pageSize go into the query only when they are set, so a query with a null page
        // and a pageSize sends only pageSize.
        if (((Integer) pagedQuery.page) != null) {
            ComponentScope apiClient = (ComponentScope) target;
            apiClient.putParameter(params, "page", ((Integer) pagedQuery.page));

        }
        if (((Integer) pagedQuery.pageSize) != null) {
            ComponentScope apiClient = (ComponentScope) target;
            apiClient.putParameter(params, "pageSize", (Integer) pagedQuery.pageSize);

        }
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> cookies = new HashMap<>();

        // Accept is added only if the selector returns a value, while Content-Type is always put,
        // chosen from an empty list.
        String accept = ComponentScope.selectHeaderAccept(new String[] { "application/json" });
        if (accept != null) {
            headers.put("Accept", accept);
        }

        headers.put("Content-Type", ComponentScope.selectHeaderContentType(new String[0]));

        String path = "/germplasm";
        String method = "GET";
        // The call is authenticated under the AuthorizationToken auth name.
        String[] authNames = new String[] { "AuthorizationToken"};
        ComponentScope apiClient = (ComponentScope) target;
        // The anonymous JsonTypeToken subclass keeps the generic response type available at
        // runtime, so the client can parse into it.
        apiClient.executeAsync(apiClient.buildCall(path, method, params, body, (Object) null, headers, authNames), new JsonTypeToken<org.brapi.v2.model.germ.response.BrAPIGermplasmListResponse>() {}.type, pagedListCallback);
    }

    @Override
    public void apply(Typeface typeface) {
        TypefaceController controller = (TypefaceController) target;
        // Layout is recalculated only when the setter reports that the collapsed typeface changed,
        // so applying the same font again costs no pass.
        if (controller.setCollapsedTypefaceInternal(typeface)) controller.recalculate(false);
    }

    public Settings parseSettings(JSONObject json) throws JSONException {
        SettingsJsonTransform transform;
        // getInt throws JSONException when settings_version is absent or not a number, and that
        // exception reaches the caller.
        int version = json.getInt("settings_version");
        // Only version 3 gets its own transform. Any other value, such as 2 or 4, is logged as an
        // error and parsed with the default transform.
        switch (version) {
            case 3:
                transform = new SettingsV3JsonTransform(17);
                break;
            default:
                String message = "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.";
                Log.e("FirebaseCrashlytics", message, null);
                transform = new DefaultSettingsJsonTransform(16);
        }

        // The target must be a CurrentTimeProvider, such as the one the kind-10 constructor
        // creates.
        return transform.buildFromJson((CurrentTimeProvider) target, json);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        AppBarLayout appBarLayout = (AppBarLayout) target;
        // The insets are kept only if the layout fits system windows; otherwise null is stored and
        // compared.
        WindowInsetsCompat insets = (appBarLayout.getFitsSystemWindows() ? windowInsetsCompat : null);
        // Work happens only when the insets differ from the stored lastInsets, so repeated
        // identical insets cause no relayout.
        if (!Objects.equals(LibraryFields.get(appBarLayout, "lastInsets"), insets)) {
            LibraryFields.set(appBarLayout, "lastInsets", insets);
            // Drawing is skipped unless there is a status bar foreground and a positive top inset.
            // A top inset of 0, or null insets, gives willNotDraw true, while a foreground with a
            // top inset of 24 lets the layout draw.
            appBarLayout.setWillNotDraw(appBarLayout.getStatusBarForeground() == null || (insets == null ? 0 : insets.getSystemWindowInsetTop()) <= 0);
            appBarLayout.requestLayout();
        }
        // The incoming insets are returned unchanged rather than consumed, so children still
        // receive them.
        return windowInsetsCompat;
    }
    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) target).countDown();
    }

    public String serialize(Object object) {
        Gson gson = (Gson) target;
        String json;
        // A null object is written as JsonNull through the target Gson, which gives the JSON null
        // literal instead of failing on getClass.
        if (object == null) {
            JsonNull nullValue = JsonNull.INSTANCE;
            StringWriter stringWriter = new StringWriter();
            try {
                gson.toJson(nullValue, gson.newJsonWriter(stringWriter));
                json = stringWriter.toString();
            } catch (IOException e) {
                // An IOException from the writer is rethrown as JsonIOException.
                throw new JsonIOException(e);
            }
        } else {
            // The runtime class is used rather than a declared type, so the fields of the actual
            // subclass are serialized.
            Class<?> type = object.getClass();
            StringWriter stringWriter2 = new StringWriter();
            try {
                gson.toJson(object, type, gson.newJsonWriter(stringWriter2));
                json = stringWriter2.toString();
            } catch (IOException e) {
                // JsonIOException is unchecked, so serialize declares no IOException.
                throw new JsonIOException(e);
            }
        }
        return json;
    }
    /**
     * target stays null here until a caller assigns it.
     */
    public CallbackDispatcher(int kind, boolean flag) {
        this.kind = kind;
    }
    public CallbackDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                // Any kind other than 10 or 17 gets a single-count latch for the onCanceled,
                // onFailure and onSuccess callbacks.
                this.target = new CountDownLatch(1);
                return;
            // Kind 10 supplies the time provider that parseSettings needs as its target.
            case 10:
                this.target = new SystemCurrentTimeProvider();
                return;
            case 17:
                // Kind 17 holds a set of three formatters; because it is a HashSet, its iteration
                // order need not match the order of adding.
                HashSet set = new HashSet<>();
                target = set;
                set.add(new ShortFormatter());
                set.add(new LongFormatter());
                set.add(new DefaultFormatter());
                return;
        }
    }
    /**
     * Uses kind 0 with the given function, which must also be a ValueSource or the cast throws
     * ClassCastException.
     */
    public CallbackDispatcher(Function1 formatter) {
        this.kind = 0;
        target = (ValueSource) formatter;
    }
    /**
     * Kind 8 wraps the TextView in a new TextViewHelper and uses that as the target.
     */
    public CallbackDispatcher(TextView textView) {
        this.kind = 8;
        target = new TextViewHelper(textView);
    }
}
