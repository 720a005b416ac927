/*
 * Turns an RTP-Info header into one TrackTiming per comma-separated entry. Each entry's
 * semicolon-separated fields are read as name=value pairs. An entry needs a url and at least one
 * of seq and rtptime, and a url without a scheme is resolved against the session URI.
 */
package rtsp;

import android.net.Uri;
import collect.ListBuilder;
import collect.RegularFixedList;
import media.MediaParserException;

/** Reads RTP-Info headers. */
public final class RtpInfoParser {

    public static RegularFixedList parse(Uri sessionUri, String rtpInfo) throws MediaParserException {
        ListBuilder timings = new ListBuilder();
        for (String entry : rtpInfo.split(",")) {
            Uri uri = null;
            // -1 marks a field the entry did not carry.
            int sequenceNumber = -1;
            long rtpTimestamp = -1;
            try {
                for (String field : entry.split(";")) {
                    // Fields with other names are ignored. A url, seq or rtptime field without "="
                    // fails at pair[1], and the catch below turns that failure into a parse error.
                    String[] pair = field.trim().split("=", 2);
                    if (pair[0].equals("url")) {
                        uri = Uri.parse(pair[1]);
                        if (uri.getScheme() == null) {
                            uri = sessionUri.buildUpon().appendEncodedPath(pair[1]).build();
                        }
                    } else if (pair[0].equals("seq")) {
                        sequenceNumber = Integer.parseInt(pair[1]);
                    } else if (pair[0].equals("rtptime")) {
                        rtpTimestamp = Long.parseLong(pair[1]);
                    }
                }
            } catch (RuntimeException e) {
                // Bad numbers and missing values both become a malformed-message error that names
                // the entry and keeps the cause.
                throw MediaParserException.createForMalformedMessage(entry, e);
            }
            // An entry without a url, or with a url alone, is rejected.
            if (uri == null || (sequenceNumber == -1 && rtpTimestamp == -1)) {
                throw MediaParserException.createForMalformedMessage(entry, null);
            }
            timings.add(new TrackTiming(uri, sequenceNumber, rtpTimestamp));
        }
        return timings.build();
    }
}
