package util;

import android.util.Log;

/** Static checks on arguments, state and nulls, and warning logs. */
public final class Guard {

    /** Throws `IllegalArgumentException` when `expression` is false. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Throws `IllegalStateException` when `expression` is false. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Returns `reference`, or throws `NullPointerException` when it is null. */
    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Logs a warning with its cause. */
    public static void logWarning(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
