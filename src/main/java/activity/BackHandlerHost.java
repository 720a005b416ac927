package activity;

import android.app.Activity;

/** An activity that hands its back dispatcher on. */
public class BackHandlerHost extends Activity {

    /** Hands the host's `OnBackInvokedDispatcher` to `dispatcher`. */
    public static void _access$addObserverForBackInvoker(BackHandlerHost host, BackDispatcher dispatcher) {
        dispatcher.invokedDispatcher = host.getOnBackInvokedDispatcher();
    }
}
