/*
 * Joins list items with the separator. Each item is turned into text with String.valueOf, so null
 * becomes "null".
 */
package strings;

import java.util.List;
import java.util.StringJoiner;

/** Joins parts with a separator. */
public final class LineJoiner {

    public final String separator;
    public final int kind;

    public LineJoiner(String separator, int kind) {
        this.separator = separator;
        this.kind = kind;
    }

    public String join(List parts) {
        // Nothing goes before the first part or after the last, and an empty list gives "".
        StringJoiner joiner = new StringJoiner(separator);
        for (Object part : parts) {
            joiner.add(String.valueOf(part));
        }
        return joiner.toString();
    }
}
