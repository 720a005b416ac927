package channels;

import messaging.MessageCodec;
import messaging.Messenger;

/** Sends messages to the Flutter host on a named channel. */
public final class MessageChannel {

    private final Messenger messenger;
    private final String name;
    private final MessageCodec codec;

    /**
     * Encodes a message with the channel's codec and sends it under the channel's name through the
     * messenger.
     */
    public MessageChannel(Messenger messenger, String name, MessageCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(Object message, Reply callback) {
        // Without a callback, no reply handler is passed. With one, the binary reply is decoded
        // first, and a null buffer decodes to null.
        messenger.send(name, codec.encodeMessage(message),
            callback == null ? null : reply -> callback.reply(codec.decodeMessage(reply)));
    }
}
