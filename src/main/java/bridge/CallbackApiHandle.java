package bridge;

import messaging.Messenger;

/** The maps callback API on the Flutter host. */
public final class CallbackApiHandle {

    public final Messenger messenger;
    /**
     * Fixed at construction, together with the messenger.
     */
    public final String channelSuffix;

    public CallbackApiHandle(Messenger messenger, String channelSuffix) {
        this.messenger = messenger;
        this.channelSuffix = channelSuffix;
    }
}
