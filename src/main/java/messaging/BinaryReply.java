package messaging;

import java.nio.ByteBuffer;

/** Receives the encoded reply to a message. */
public interface BinaryReply {

    /** The reply, or null when there is none. */
    void reply(ByteBuffer reply);
}
