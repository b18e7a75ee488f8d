/*
 * Exposes a ViewPager to accessibility services as a horizontally scrollable container. Events and
 * node info get the ViewPager class name, and they are marked scrollable only when the adapter has
 * more than one page. Scroll actions are offered and performed by checking canScrollHorizontally
 * and then moving mCurItem by one page through setCurrentItem. Every call reads the pager's state
 * afresh, so nothing is cached between calls.
 */
package androidx.viewpager.widget;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class ViewPagerAccessibilityDelegate extends AccessibilityDelegateCompat {
    /**
     * The pager whose adapter and current item every callback reads; it is set once, in the
     * constructor.
     */
    public final ViewPager viewPager;

    public ViewPagerAccessibilityDelegate(ViewPager viewPager) {
        super();
        this.viewPager = viewPager;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        boolean scrollable;
        super.onInitializeAccessibilityEvent(view, event);
        event.setClassName(ViewPager.class.getName());
        ViewPager viewPager = this.viewPager;
        PagerAdapter adapter = viewPager.mAdapter;
        // A null adapter, or one with zero or one page, counts as not scrollable; for example, a
        // single-page adapter gives scrollable false.
        if (adapter != null && adapter.getCount() > 1) {
            scrollable = true;
        } else {
            scrollable = false;
        }
        event.setScrollable(scrollable);
        // Only scroll events carry position data. With 5 pages and mCurItem 2, the item count is 5
        // and both the from and to index are 2, since the pager reports one current page.
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
            PagerAdapter currentAdapter = viewPager.mAdapter;
            // With no adapter, the event keeps whatever counts the base class gave it.
            if (currentAdapter != null) {
                event.setItemCount(currentAdapter.getCount());
                event.setFromIndex(viewPager.mCurItem);
                event.setToIndex(viewPager.mCurItem);
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.setClassName(ViewPager.class.getName());
        ViewPager viewPager = this.viewPager;
        PagerAdapter pagerAdapter = viewPager.mAdapter;
        info.setScrollable(pagerAdapter != null && pagerAdapter.getCount() > 1);
        // Each action is offered only in a direction the pager can actually scroll, so the first
        // page has no backward scroll and the last page no forward scroll.
        if (viewPager.canScrollHorizontally(1)) {
            info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD);
        }
        if (viewPager.canScrollHorizontally(-1)) {
            info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle arguments) {
        boolean canScroll;
        // The base handler gets the action first. This method handles only the forward (next page)
        // and backward (previous page) scrolls.
        if (super.performAccessibilityAction(view, action, arguments)) {
            return true;
        }
        ViewPager viewPager = this.viewPager;
        // Any action other than the two scrolls returns false, so callers know it was not handled
        // here.
        if (action != AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD) {
            if (action != AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD) {
                return false;
            }
            canScroll = viewPager.canScrollHorizontally(-1);
            if (canScroll) {
                viewPager.setCurrentItem(viewPager.mCurItem - 1);
            }
        } else {
            canScroll = viewPager.canScrollHorizontally(1);
            if (canScroll) {
                viewPager.setCurrentItem(viewPager.mCurItem + 1);
            }
        }
        // Returns false when the pager cannot move in the requested direction, such as a backward
        // scroll on page 0, and the page does not change then.
        return canScroll;
    }
}
