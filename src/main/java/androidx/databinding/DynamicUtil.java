/*
 * Unboxes a nullable Boolean for binding expressions, reading null as false.
 */
package androidx.databinding;

/**
 * What the Android Gradle plugin generates for the bindings' unboxing of dynamic values.
 */
public class DynamicUtil {
    public static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }
}
