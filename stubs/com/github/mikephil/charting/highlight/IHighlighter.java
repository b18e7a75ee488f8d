// Stand-in for MPAndroidChart's IHighlighter (not served): the highlight at a touch point, or null.
package com.github.mikephil.charting.highlight;

public interface IHighlighter {
    Highlight getHighlight(float x, float y);
}
