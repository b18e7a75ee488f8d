package app.runtime;

/**
 * kotlin.jvm.internal.Intrinsics under a second package (runtime.KotlinIntrinsics).
 */
public final class KotlinIntrinsics extends runtime.KotlinIntrinsics {
}
