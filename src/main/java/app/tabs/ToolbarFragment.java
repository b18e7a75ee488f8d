/*
 * Tab base that always shows the toolbar and keeps the ViewPager2 it was built with, which is null
 * for the no-argument constructor. It keeps a reference to the toolbar for subclasses and replaces
 * the back-arrow listener with a ClickHandler.
 */
package app.tabs;

import org.garvobex.intercross.R;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import app.clicks.ClickHandler;

public class ToolbarFragment extends BaseTabFragment {
    public final boolean toolbarVisible = true;
    public final ViewPager2 viewPager;
    public Toolbar toolbar;

    public ToolbarFragment() {
        this(null);
    }

    public ToolbarFragment(ViewPager2 viewPager) {
        // May be null; getViewPager returns it as given.
        this.viewPager = viewPager;
    }

    @Override
    public boolean isToolbarVisible() {
        return this.toolbarVisible;
    }

    public ViewPager2 getViewPager() {
        return this.viewPager;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.toolbar = view.findViewById(R.id.toolbar);
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            // This replaces the navigation listener that BaseTabFragment set in
            // super.onViewCreated, since the toolbar holds only one.
            toolbar.setNavigationOnClickListener(new ClickHandler(2, this));
        }
    }
}
