/*
 * An IOException for a failed RTSP exchange, built from a message or from a wrapped cause.
 */
package rtsp;

import java.io.IOException;

/** A failed RTSP exchange. */
public class RtspFailure extends IOException {

    public RtspFailure(String message) {
        super(message);
    }

    public RtspFailure(Throwable cause) {
        super(cause);
    }
}
