package messaging;

import java.nio.ByteBuffer;

/** Receives the encoded reply to a message. */
public interface BinaryReply {

    /**
     * May be null; decodeMessage turns a null buffer into null.
     */
    void reply(ByteBuffer reply);
}
