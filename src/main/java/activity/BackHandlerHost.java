package activity;

import android.app.Activity;

/** An activity that hands its back dispatcher on. */
public class BackHandlerHost extends Activity {

    /**
     * Overwrites any earlier dispatcher. Activity.getOnBackInvokedDispatcher needs API level 33.
     */
    public static void addObserverForBackInvoker(BackHandlerHost host, BackDispatcher dispatcher) {
        dispatcher.invokedDispatcher = host.getOnBackInvokedDispatcher();
    }
}
