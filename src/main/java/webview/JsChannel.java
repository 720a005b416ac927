package webview;

/** A JavaScript channel of a webview. */
public final class JsChannel {

    public final long identifier;
    public final JsChannelApi api;

    /**
     * identifier is sent ahead of the message, e.g. [7, hi].
     */
    public JsChannel(long identifier, JsChannelApi api) {
        this.identifier = identifier;
        this.api = api;
    }
}
