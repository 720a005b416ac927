package player;

/** Receives player messages; handed in by the caller. */
public interface MessageTarget {

    /** Handles a message. */
    void handleMessage(int type, Object payload) throws PlayerFailure;
}
