/*
 * Static checks that throw the matching unchecked exception, with no message, when a condition
 * fails. A warning log goes through android.util.Log.
 */
package util;

import android.util.Log;

/** Static checks on arguments, state and nulls, and warning logs. */
public final class Guard {

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        // The argument is returned so the check can be used inline in an expression.
        return reference;
    }

    public static void logWarning(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
