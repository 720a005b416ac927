package player;

/** Hears the player's events; handed in by the caller. */
public interface PlayerListener {

    /**
     * Called on the sending thread, for every event of every flag.
     */
    void onEvent(int eventFlag, Object event);
}
