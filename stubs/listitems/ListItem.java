// Stand-in for the changelog dialog library (not served): a row of the changelog list.
package listitems;

/** A changelog row; getType() is 1 for a text row, 2 for a release header, 3 for the "more" button. */
public interface ListItem {

    int getType();
}
