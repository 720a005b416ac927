/*
 * Wraps the multimap that a ValueBuilder filled. Lookups ignore case for known header names.
 */
package rtsp;

import collect.FixedList;
import collect.MultiValueMap;
import support.ValueBuilder;

/** The headers of an RTSP message. */
public final class RtspHeaders {

    private static final String[] NAMES = {"Accept", "Authorization", "CSeq", "Location", "Public", "Range",
        "RTP-Info", "Session", "Transport", "User-Agent", "WWW-Authenticate"};

    public final MultiValueMap values;

    public RtspHeaders(ValueBuilder builder) {
        this.values = builder.values;
    }

    public String get(String name) {
        FixedList all = values.getAll(canonicalName(name));
        // Returns the last value stored for the name, or null when there is none. With two
        // WWW-Authenticate lines, the second one wins.
        return all.isEmpty() ? null : (String) all.get(all.size() - 1);
    }

    public MultiValueMap asMultimap() {
        return values;
    }

    /**
     * A known name is matched without regard to case and returned in its canonical spelling, so
     * "cseq" becomes "CSeq". Unknown names pass through unchanged, so lookups for them stay
     * case-sensitive.
     */
    public static String canonicalName(String name) {
        for (String known : NAMES) {
            if (known.equalsIgnoreCase(name)) {
                return known;
            }
        }
        return name;
    }
}
