// Stand-in for com.evrencoskun.tableview.TableView (the TableView library, not served): a plain view.
package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TableView extends FrameLayout {

    public final Object scrollHandler = new Object(), selectionHandler = new Object();

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
