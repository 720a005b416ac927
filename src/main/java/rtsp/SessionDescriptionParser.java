/*
 * Parses SDP text line by line into a session-level map and one map per media section. An "a="
 * line becomes a name-value attribute, and every other line is stored under its letter. Output
 * goes to the current map, which switches at each "m=" line.
 */
package rtsp;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import media.MediaParserException;

/** Reads SDP text. */
public final class SessionDescriptionParser {

    private static final Pattern LINE = Pattern.compile("([a-z])=\\s?(.*)");

    public static SessionDescription parse(String text) throws MediaParserException {
        SessionDescription description = new SessionDescription();
        HashMap fields = description.attributes;
        // Both LF and CRLF line ends are accepted, and blank lines are skipped.
        for (String line : text.split("\r?\n")) {
            if (line.isEmpty()) {
                continue;
            }
            Matcher matcher = LINE.matcher(line);
            if (!matcher.matches()) {
                // Each line must be one lowercase letter, then "=", then an optional single space.
                throw MediaParserException.createForMalformedMessage("Malformed SDP line: " + line, null);
            }
            String letter = matcher.group(1);
            String value = matcher.group(2);
            if (letter.equals("m")) {
                // Each "m=" line starts a new map, and the m line itself goes into it. So "m=audio
                // 0 RTP/AVP 0" followed by "a=control:t1" gives {control=t1, m=audio 0 RTP/AVP 0}.
                fields = new HashMap();
                description.media.add(fields);
            }
            if (letter.equals("a")) {
                String[] attribute = value.split(":", 2);
                // The name is split at the first colon only. An attribute without a colon gets an
                // empty value, and a repeated key overwrites the earlier one.
                fields.put(attribute[0], attribute.length > 1 ? attribute[1] : "");
            } else {
                fields.put(letter, value);
            }
        }
        return description;
    }
}
