package webview;

import bindings.ApiRegistrar;

/** The JavaScript channel API on the Flutter host. */
public final class JsChannelApi {

    public final ApiRegistrar registrar;

    /**
     * Holds the registrar whose messenger carries the channel's messages.
     */
    public JsChannelApi(ApiRegistrar registrar) {
        this.registrar = registrar;
    }
}
