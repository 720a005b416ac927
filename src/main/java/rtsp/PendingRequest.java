package rtsp;

import android.net.Uri;

/** A request sent and not yet answered. */
public final class PendingRequest {

    public final Uri uri;
    public final int method;
    public final RtspHeaders headers;

    /**
     * Looked up by CSeq when its response arrives.
     */
    public PendingRequest(Uri uri, int method, RtspHeaders headers) {
        this.uri = uri;
        this.method = method;
        this.headers = headers;
    }
}
