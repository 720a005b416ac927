/*
 * Formats with Locale.US so the output does not depend on the device locale.
 */
package util;

import java.util.Locale;

/** Locale-independent formatting. */
public final class Platform {

    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
