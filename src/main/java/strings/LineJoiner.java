package strings;

import java.util.List;

/** Joins parts with a separator. */
public final class LineJoiner {

    public final String separator;
    public final int kind;

    public LineJoiner(String separator, int kind) {
        this.separator = separator;
        this.kind = kind;
    }

    /** The parts' `String.valueOf`, with the separator between them. */
    public String join(List parts) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < parts.size(); i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(String.valueOf(parts.get(i)));
        }
        return builder.toString();
    }
}
