/*
 * Holds one public constant, a fixed array of three integer resource identifiers.
 */
package app.res;

public abstract class ResourceIds {
    public static final int[] RESOURCE_IDS = {
            2130969542,
            2130969546,
            2130969607};
}
