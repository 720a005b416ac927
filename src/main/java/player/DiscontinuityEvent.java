/*
 * Immutable payload of event 11, holding the discontinuity reason and the position in
 * microseconds.
 */
package player;

/** The playback position jumped. */
public final class DiscontinuityEvent {

    public final int reason;
    public final long positionUs;

    public DiscontinuityEvent(int reason, long positionUs) {
        this.reason = reason;
        this.positionUs = positionUs;
    }
}
