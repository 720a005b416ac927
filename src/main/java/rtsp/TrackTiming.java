/*
 * Holds one RTP-Info entry: the track URI, the sequence number and the RTP timestamp. Either
 * number is -1 when the entry lacked it.
 */
package rtsp;

import android.net.Uri;

/** A track's entry of an RTP-Info header. */
public final class TrackTiming {

    public final Uri uri;
    public final int sequenceNumber;
    public final long rtpTimestamp;

    public TrackTiming(Uri uri, int sequenceNumber, long rtpTimestamp) {
        this.uri = uri;
        this.sequenceNumber = sequenceNumber;
        this.rtpTimestamp = rtpTimestamp;
    }
}
