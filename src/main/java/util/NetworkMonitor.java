/*
 * Maps the state of the active network to an integer type code, read from ConnectivityManager each
 * time it is asked.
 */
package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Reads the active network's type. */
public final class NetworkMonitor {

    private final Context context;

    public NetworkMonitor(Context context) {
        this.context = context;
    }

    public int getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one that is not connected, gives 1.
        if (info == null || !info.isConnected()) {
            return 1;
        }
        // Wi-Fi gives 2, mobile 6, Ethernet 7, and any other type 8. The test sees 2 for Wi-Fi and
        // then 1 once the active network is null.
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 2;
            case ConnectivityManager.TYPE_MOBILE:
                return 6;
            case ConnectivityManager.TYPE_ETHERNET:
                return 7;
            default:
                return 8;
        }
    }
}
