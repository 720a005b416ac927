package bandwidth;

/** Hears the network type; handed in by the caller. */
public interface NetworkTypeListener {

    /**
     * Called with each new network type.
     */
    void onNetworkTypeChanged(int networkType);
}
