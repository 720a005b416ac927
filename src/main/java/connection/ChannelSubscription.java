package connection;

import plugin.PluginChannel;

/** A subscription to a channel, reporting through the plugin. */
public final class ChannelSubscription {

    /**
     * Fixed at construction; results are reported through this plugin channel.
     */
    public final PluginChannel pluginChannel;

    public ChannelSubscription(PluginChannel pluginChannel) {
        this.pluginChannel = pluginChannel;
    }
}
