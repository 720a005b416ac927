/*
 * Parses an npt Range header into start and stop times in ms. DEFAULT gives a range that starts at
 * zero and has no stop time.
 */
package rtsp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import media.MediaParserException;

/** The time range of a PLAY response. */
public final class RangeTiming {

    /**
     * The stop value -9223372036854775807 equals Long.MIN_VALUE + 1. parse also uses it when the
     * range has no end.
     */
    public static final RangeTiming DEFAULT = new RangeTiming(0, -9223372036854775807L);

    /**
     * The start is seconds with an optional fraction, or "now". The stop may be empty, as in
     * "npt=0-". Spaces are allowed only around the dash.
     */
    private static final Pattern NPT = Pattern.compile("npt=(\\d+(?:\\.\\d+)?|now)\\s?-\\s?(\\d+(?:\\.\\d+)?)?");

    public final long startTimeMs;
    public final long stopTimeMs;

    public RangeTiming(long startTimeMs, long stopTimeMs) {
        this.startTimeMs = startTimeMs;
        this.stopTimeMs = stopTimeMs;
    }

    public static RangeTiming parse(String value) throws MediaParserException {
        Matcher matcher = NPT.matcher(value);
        if (!matcher.matches()) {
            throw MediaParserException.createForMalformedMessage(value, null);
        }
        String start = matcher.group(1);
        String stop = matcher.group(2);
        // "now" maps to start 0. For example, npt=1.5-3 gives start 1500 and stop 3000.
        return new RangeTiming(start.equals("now") ? 0 : toMs(start), stop == null ? -9223372036854775807L : toMs(stop));
    }

    private static long toMs(String seconds) {
        // The cast truncates toward zero, so 0.0005 s gives 0 ms.
        return (long) (Double.parseDouble(seconds) * 1000);
    }
}
