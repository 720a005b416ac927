package activity;

import android.window.OnBackInvokedDispatcher;

/** Takes back events from a host's dispatcher. */
public final class BackDispatcher {

    /**
     * Set by BackHandlerHost.addObserverForBackInvoker and null until that runs.
     */
    public OnBackInvokedDispatcher invokedDispatcher;
}
