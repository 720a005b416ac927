package rtsp;

/** The server does not support the requested transport. */
public class TransportFailure extends RtspFailure {

    /**
     * A 461 answer to SETUP fails with this rather than a plain RtspFailure.
     */
    public TransportFailure(String message) {
        super(message);
    }
}
