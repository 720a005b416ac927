package bandwidth;

/** Hears the network type; handed in by the caller. */
public interface NetworkTypeListener {

    /** The network type, as `util.NetworkMonitor` gives it. */
    void onNetworkTypeChanged(int networkType);
}
