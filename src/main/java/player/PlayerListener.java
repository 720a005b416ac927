package player;

/** Hears the player's events; handed in by the caller. */
public interface PlayerListener {

    /** An event with its flag. */
    void onEvent(int eventFlag, Object event);
}
