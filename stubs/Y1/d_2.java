// Stand-in for MPAndroidChart's IHighlighter (not served): the highlight at a touch point, or null.
package Y1;

public interface d_2 {
    c_2 c(float x, float y);
}
