package rtsp;

import java.io.OutputStream;

/** Writes a connection's outgoing messages to its stream. */
public final class MessageWriter {

    public final MessageConnection connection;
    public final OutputStream outputStream;

    /**
     * Pairs a stream with its connection, so a failed write can reach the session listener.
     */
    public MessageWriter(MessageConnection connection, OutputStream outputStream) {
        this.connection = connection;
        this.outputStream = outputStream;
    }
}
