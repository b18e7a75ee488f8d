package camera;

/**
 * The object whose float property the abstract getValue/setValue pair of camera.AppUtils reads
 * and writes (as androidx.dynamicanimation's FloatPropertyCompat does).
 */
public interface PropertyTarget {
}
