package messaging;

import java.nio.ByteBuffer;

/** Sends encoded messages to the Flutter host; handed in by the host. */
public interface Messenger {

    /**
     * The callback may be null when no reply is wanted.
     */
    void send(String channel, ByteBuffer message, BinaryReply callback);
}
