// Stand-in for the changelog dialog library (not served): the renderer that makes the row holders.
package holders;

/** The row renderer; the adapter makes the library's own holders with it. */
public class ViewHolderFactory {
}
