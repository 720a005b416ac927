package player;

/** The player's listener of its components. */
public final class ComponentListener {

    /**
     * Fixed at construction. DispatchTask reaches the player's listeners through it.
     */
    public final PlayerImpl player;

    public ComponentListener(PlayerImpl player) {
        this.player = player;
    }
}
