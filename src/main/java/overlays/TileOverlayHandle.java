/*
 * Pairs a tile overlay's id with the callback API handle used to reach the Flutter host for that
 * overlay.
 */
package overlays;

import bridge.CallbackApiHandle;

/** A tile overlay of a map. */
public final class TileOverlayHandle {

    public final String overlayId;
    public final CallbackApiHandle callbackApi;

    public TileOverlayHandle(String overlayId, CallbackApiHandle callbackApi) {
        this.overlayId = overlayId;
        this.callbackApi = callbackApi;
    }
}
