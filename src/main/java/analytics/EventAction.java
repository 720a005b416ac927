package analytics;

/** An analytics event's action. */
public final class EventAction {

    /**
     * Fixed at construction.
     */
    public final int kind;

    public EventAction(int kind) {
        this.kind = kind;
    }
}
