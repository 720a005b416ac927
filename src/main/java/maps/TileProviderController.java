package maps;

import overlays.TileOverlayHandle;

/** Asks the Flutter host for a tile overlay's tiles. */
public final class TileProviderController {

    public final TileOverlayHandle tileOverlay;
    public final int zoom;
    /**
     * Mutable and null at first; zoom and overlay are fixed.
     */
    public Object tile;

    public TileProviderController(TileOverlayHandle tileOverlay, int zoom) {
        this.tileOverlay = tileOverlay;
        this.zoom = zoom;
    }
}
