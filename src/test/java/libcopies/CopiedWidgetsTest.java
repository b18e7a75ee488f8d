/*
 * Runs assorted Android helper classes under Robolectric against a real Activity. It parses
 * coordinator layout params from attributes and round-trips saved states through a Parcel. It also
 * covers hierarchy-change forwarding and pre-draw, ViewPager accessibility, padding from window
 * insets, shadow paint colours, and removal through a nav-graph iterator. The rest covers a
 * fragment exception, activity-result dispatch through a synchronous registry, and executors
 * wrapped as coroutine dispatchers. Each test builds its objects fresh, and shares nothing but the
 * Activity.
 */
package libcopies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityEvent;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPagerAccessibilityDelegate;
import androidx.viewpager.widget.ViewPagerSavedState;

import app.activity.ActivityResultDispatcher;
import app.bundle.ItemIterator;
import app.coordinator.CoordinatorBehavior;
import app.coordinator.CoordinatorLayoutParams;
import app.coordinator.CoordinatorSavedState;
import app.coordinator.HierarchyChangeForwarder;
import app.coordinator.PreDrawListener;
import app.executor.ExecutorFactory;
import app.insets.AttachStateListener;
import app.insets.InsetPadding;
import app.insets.InsetsPaddingListener;
import app.insets.SafeLinkMovementMethod;
import app.shadow.ShadowPaints;
import app.ui.fragment.FragmentStateException;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CopiedWidgetsTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own set-up Activity to use as
     * context and package name.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * A public static class with the (Context, AttributeSet) constructor, so the layout params can
     * create it from the class name given in layout_behavior.
     */
    public static final class Marker extends CoordinatorBehavior {
        public Marker(android.content.Context context, android.util.AttributeSet attrs) {
            super(context, attrs);
        }
    }

    @Test
    public void coordinatorParamsSavedStateAndForwarding() {
        // Sizes are wrap_content, the behavior is named by its full class name, the keyline is 2,
        // and the inset edge is top.
        android.util.AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_width, "wrap_content").addAttribute(android.R.attr.layout_height, "wrap_content")
                .addAttribute(androidx.coordinatorlayout.R.attr.layout_behavior, Marker.class.getName())
                .addAttribute(androidx.coordinatorlayout.R.attr.layout_keyline, "2")
                .addAttribute(androidx.coordinatorlayout.R.attr.layout_insetEdge, "top")
                .build();
        CoordinatorLayoutParams params = new CoordinatorLayoutParams(activity, attrs);
        assertTrue(params.behavior instanceof Marker && params.hasBehavior);
        assertEquals(2, params.keyline);
        assertEquals(android.view.Gravity.TOP, params.insetEdge);
        // dodgeInsetEdges was not given, so it stays 0.
        assertEquals(0, params.dodgeInsetEdges);
        params.didChangeOffset = true;
        // With didChangeOffset set, of the types tried only 1 reports blocked; 0 and 7 do not.
        assertTrue(params.isBlockedFor(1) && !params.isBlockedFor(0) && !params.isBlockedFor(7));
        try {
            // A behavior name that starts with a dot is resolved against the app's package name.
            // The class does not exist, so construction throws a RuntimeException whose message
            // ends with that full name.
            new CoordinatorLayoutParams(activity, Robolectric.buildAttributeSet()
                    .addAttribute(android.R.attr.layout_width, "wrap_content").addAttribute(android.R.attr.layout_height, "wrap_content")
                    .addAttribute(androidx.coordinatorlayout.R.attr.layout_behavior, ".NoSuchBehavior").build());
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().endsWith(activity.getPackageName() + ".NoSuchBehavior"));
        }

        CoordinatorSavedState state = new CoordinatorSavedState(View.BaseSavedState.EMPTY_STATE);
        state.childStates = new SparseArray<>();
        // Child states are keyed by view id; here one entry is stored under 5.
        state.childStates.append(5, View.BaseSavedState.EMPTY_STATE);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinds the parcel; otherwise reading would start where writing ended.
        parcel.setDataPosition(0);
        CoordinatorSavedState back = CoordinatorSavedState.CREATOR.createFromParcel(parcel);
        assertEquals(1, back.childStates.size());
        assertEquals(5, back.childStates.keyAt(0));

        CoordinatorLayout layout = new CoordinatorLayout(activity);
        List<String> seen = new ArrayList<>();
        // Records callbacks in the order they arrive, so the forwarder's order can be checked.
        layout.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                seen.add("added");
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                seen.add("removed");
            }
        });
        View child = new View(activity);
        // The forwarder hands each add and remove on to the layout's own hierarchy listener, which
        // shows up as the recorded sequence.
        HierarchyChangeForwarder forwarder = new HierarchyChangeForwarder(layout);
        forwarder.onChildViewAdded(layout, child);
        forwarder.onChildViewRemoved(layout, child);
        assertEquals(List.of("added", "removed"), seen);
        // onPreDraw must return true, or the pending draw would be dropped.
        assertTrue(new PreDrawListener(layout).onPreDraw());
    }

    @Test
    public void viewPagerSavedStateAndAccessibility() {
        ViewPagerSavedState state = new ViewPagerSavedState(View.BaseSavedState.EMPTY_STATE);
        state.position = 3;
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // CREATOR is cast to ClassLoaderCreator so the two-argument createFromParcel can be
        // called, here with a null class loader.
        ViewPagerSavedState back = (ViewPagerSavedState) ((Parcelable.ClassLoaderCreator<?>) ViewPagerSavedState.CREATOR).createFromParcel(parcel, null);
        assertEquals(3, back.position);
        // toString starts with a fixed prefix, has a middle part that varies, and ends with the
        // restored position.
        assertTrue(back.toString().startsWith("FragmentPager.SavedState{") && back.toString().endsWith(" position=3}"));

        ViewPager pager = new ViewPager(activity);
        // A three-page adapter, so the delegate has an item count to report.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        // The delegate marks the scroll event scrollable and copies in the adapter's count of 3.
        ViewPagerAccessibilityDelegate delegate = new ViewPagerAccessibilityDelegate(pager);
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_SCROLLED);
        delegate.onInitializeAccessibilityEvent(pager, event);
        assertTrue(event.isScrollable());
        assertEquals(3, event.getItemCount());
        // An action id the delegate does not handle returns false.
        assertFalse(delegate.performAccessibilityAction(pager, 4242, null));
    }

    @Test
    public void insetsPaddingAttachAndSafeLinks() {
        View view = new View(activity);
        // Starting padding: left 1, top 2, right 3, bottom 4.
        view.setPadding(1, 2, 3, 4);
        InsetPadding base = new InsetPadding();
        base.paddingLeft = 16;
        base.paddingBottom = 8;
        // Base padding is left 16 and bottom 8; the insets below add 24 on the left and 10 at the
        // bottom.
        InsetsPaddingListener listener = new InsetsPaddingListener(new int[] {3, 80, 17}, base);
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(android.graphics.Insets.of(24, 0, 0, 10)).build();
        // The listener returns the same insets object it was given, without consuming it.
        assertSame(insets, listener.onApplyWindowInsets(view, insets));
        // Applying the insets a second time leaves left at 24 + 16 = 40 and bottom at 10 + 8 = 18,
        // not doubled, because padding is worked out from the base each time. Top keeps the view's
        // own 2.
        listener.onApplyWindowInsets(view, insets);
        assertEquals(40, view.getPaddingLeft());
        assertEquals(18, view.getPaddingBottom());
        assertEquals(2, view.getPaddingTop());

        // Attaching and detaching only have to run without throwing.
        AttachStateListener attach = new AttachStateListener(0);
        view.addOnAttachStateChangeListener(attach);
        attach.onViewAttachedToWindow(view);
        attach.onViewDetachedFromWindow(view);
        // The lazy holder returns one shared instance on every access.
        assertSame(SafeLinkMovementMethod.lazyInstance.getValue(), SafeLinkMovementMethod.lazyInstance.getValue());
        assertTrue(SafeLinkMovementMethod.lazyInstance.getValue() instanceof SafeLinkMovementMethod);
    }

    @Test
    public void shadowPaintsNavIteratorViolationAndResults() {
        ShadowPaints paints = new ShadowPaints();
        // Red as the base colour gives an ambient paint at alpha 68 and a spot colour at alpha 20,
        // both keeping red's RGB.
        paints.applyBaseColor(Color.RED);
        assertEquals(Color.argb(68, 255, 0, 0), paints._ambientPaint.getColor());
        assertEquals(Color.argb(20, 255, 0, 0), paints._spotColor);

        // A graph with two destinations, ids 1 and 2.
        NavGraph graph = new NavGraph(new NavGraphNavigator(new NavigatorProvider()));
        for (int id = 1; id <= 2; id++) {
            NavDestination destination = new NavDestination("test");
            destination.setId(id);
            graph.addDestination(destination);
        }
        ItemIterator iterator = new ItemIterator(graph);
        // Calling remove before any next has nothing to remove, so it throws
        // IllegalStateException.
        try {
            iterator.remove();
            fail();
        } catch (IllegalStateException expected) {
        }
        NavDestination first = (NavDestination) iterator.next();
        // Removing the node just returned detaches it from the graph: its parent becomes null and
        // the graph keeps one node. Iteration then carries on to id 2.
        iterator.remove();
        assertNull(first.getParent());
        assertEquals(2, ((NavDestination) iterator.next()).getId());
        assertFalse(iterator.hasNext());
        assertEquals(1, graph.getNodes().size());

        Fragment fragment = new Fragment();
        // An anonymous subclass; the fragment and message passed in are read back unchanged.
        FragmentStateException violation = new FragmentStateException(fragment, "reused") { };
        assertSame(fragment, violation.fragment);
        assertEquals("reused", violation.getMessage());

        List<Object> results = new ArrayList<>();
        // onLaunch takes the contract's synchronous result and runs the dispatcher at once, so the
        // callback fires inside launch() before it returns.
        ActivityResultRegistry registry = new ActivityResultRegistry() {
            @Override
            public <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input, ActivityOptionsCompat options) {
                ActivityResultContract.SynchronousResult<O> sync = contract.getSynchronousResult(activity, input);
                new ActivityResultDispatcher(requestCode, 0, this, sync).run();
            }
        };
        ActivityResultContract<String, String> echo = new ActivityResultContract<String, String>() {
            @Override
            public android.content.Intent createIntent(android.content.Context context, String input) {
                return new android.content.Intent();
            }

            @Override
            public String parseResult(int resultCode, android.content.Intent intent) {
                return null;
            }

            @Override
            public SynchronousResult<String> getSynchronousResult(android.content.Context context, String input) {
                return new SynchronousResult<>("echo:" + input);
            }
        };
        // The echo contract turns input "x" into "echo:x", which reaches the registered callback
        // through the dispatcher.
        registry.register("k", echo, results::add).launch("x");
        assertEquals(List.of("echo:x"), results);
    }

    @Test
    public void executorFactoryHandsEachQualifiedExecutorAsDispatcher() {
        List<Executor> made = new ArrayList<>();
        // Each getProvider call makes a new executor that runs tasks on the calling thread, and
        // records it so the dispatcher can be matched to it.
        ComponentContainer container = new ComponentContainer() {
            @Override
            public <T> Provider<T> getProvider(Qualified<T> qualified) {
                Executor executor = Runnable::run;
                made.add(executor);
                return () -> (T) executor;
            }

            @Override
            public <T> Deferred<T> getDeferred(Qualified<T> qualified) {
                return null;
            }

            @Override
            public <T> Provider<java.util.Set<T>> setOfProvider(Qualified<T> qualified) {
                return null;
            }
        };
        // Each factory must ask the container once and wrap exactly the executor it was handed as
        // a coroutine dispatcher.
        for (ExecutorFactory factory : new ExecutorFactory[] {ExecutorFactory.LIGHTWEIGHT, ExecutorFactory.BACKGROUND, ExecutorFactory.BLOCKING, ExecutorFactory.UI_THREAD}) {
            ExecutorCoroutineDispatcher dispatcher = (ExecutorCoroutineDispatcher) factory.create(container);
            assertSame(made.get(made.size() - 1), dispatcher.getExecutor());
        }
        // Four factories made four executors, so no factory asked twice and none skipped the
        // container.
        assertEquals(4, made.size());

        app.crash.ThreadExceptionHandler handler = new app.crash.ThreadExceptionHandler();
        // The handler is registered under the standard coroutine exception handler key.
        assertSame(kotlinx.coroutines.CoroutineExceptionHandler.Key, handler.getKey());
        // Handling this exception must return normally.
        handler.handleException(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new RuntimeException("sdk 35: nothing to do"));
    }
}
