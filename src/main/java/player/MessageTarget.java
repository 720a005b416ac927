package player;

/** Receives player messages; handed in by the caller. */
public interface MessageTarget {

    /**
     * Failures reach the caller as PlayerFailure.
     */
    void handleMessage(int type, Object payload) throws PlayerFailure;
}
