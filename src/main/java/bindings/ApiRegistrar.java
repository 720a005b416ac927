/*
 * Holds the messenger for the webview API and supplies its codec, which encodes each JsChannel as
 * its identifier. All other values are encoded unchanged.
 */
package bindings;

import java.io.DataOutputStream;
import java.io.IOException;
import messaging.MessageCodec;
import messaging.Messenger;
import webview.JsChannel;

/** The webview API's link to the Flutter host. */
public final class ApiRegistrar {

    public final Messenger messenger;

    public ApiRegistrar(Messenger messenger) {
        this.messenger = messenger;
    }

    public MessageCodec getCodec() {
        return new MessageCodec() {
            @Override
            protected void writeValue(DataOutputStream out, Object value) throws IOException {
                super.writeValue(out, value instanceof JsChannel ? (Object) ((JsChannel) value).identifier : value);
            }
        };
    }
}
