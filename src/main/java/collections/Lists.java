/*
 * Wraps the arguments in a fixed-size list backed by their array.
 */
package collections;

import java.util.Arrays;
import java.util.List;

/** List factories. */
public final class Lists {

    public static List listOf(Object... elements) {
        return Arrays.asList(elements);
    }
}
