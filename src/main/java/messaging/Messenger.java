package messaging;

import java.nio.ByteBuffer;

/** Sends encoded messages to the Flutter host; handed in by the host. */
public interface Messenger {

    /** Sends `message` on `channel`; the reply goes to `callback` when not null. */
    void send(String channel, ByteBuffer message, BinaryReply callback);
}
