package maps;

/** A map tile's coordinates. */
public final class TilePoint {

    /**
     * Immutable. equals isn't overridden, so points compare by identity.
     */
    public final int x;
    public final int y;

    public TilePoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
