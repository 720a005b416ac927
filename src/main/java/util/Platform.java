package util;

import android.os.Build;
import java.util.Locale;

/** The platform's SDK level and locale-independent formatting. */
public final class Platform {

    public static final int SDK_VERSION = Build.VERSION.SDK_INT;

    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
