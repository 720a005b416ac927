package websocket;

import dispatch.StateListener;

/** A websocket connection that reports to a listener. */
public final class SocketConnection {

    private final StateListener listener;

    public SocketConnection(StateListener listener) {
        this.listener = listener;
    }

    /**
     * Message, code and exception pass through unchanged.
     */
    public void reportError(String message, String code, Exception e) {
        listener.onError(message, code, e);
    }
}
