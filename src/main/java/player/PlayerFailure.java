package player;

/** A failure while playing. */
public class PlayerFailure extends Exception {

    /**
     * A checked exception, so callers of MessageTarget must handle it.
     */
    public PlayerFailure(String message) {
        super(message);
    }
}
