package org.garvobex.intercross.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row that pages through a listing (BrAPI import).
 */
public class PageControllerView extends LinearLayout {

    public PageControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
