/*
 * Sends method calls to the Dart side over the pusher_channels_flutter message channel. Each call
 * goes out as a two-item list.
 */
package plugin;

import channels.MessageChannel;
import events.EventListener;
import messaging.MessageCodec;
import messaging.Messenger;

/** The plugin's channel to its Dart side. */
public final class PluginChannel implements EventListener {

    private final Messenger messenger;

    public PluginChannel(Messenger messenger) {
        this.messenger = messenger;
    }

    public void callHandler(Object arguments, String method) {
        // The list puts the method name first and the arguments second, which is the reverse of
        // the parameter order. A new channel is built for each call, and no reply handler is
        // passed.
        new MessageChannel(messenger, "pusher_channels_flutter", new MessageCodec(), null)
            .send(collections.Lists.listOf(method, arguments), null);
    }
}
