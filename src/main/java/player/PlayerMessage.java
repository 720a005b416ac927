/*
 * Carries a typed payload to a target and records whether it was delivered and processed.
 */
package player;

/** A message to a `MessageTarget`. */
public final class PlayerMessage {

    public final MessageTarget target;
    public final int type;
    public final Object payload;
    public boolean isDelivered;
    public boolean isProcessed;

    public PlayerMessage(MessageTarget target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public synchronized void markAsProcessed(boolean delivered) {
        // The OR-assignment keeps delivered true once any call has reported it. The method is
        // synchronized so concurrent calls don't lose an update.
        isDelivered |= delivered;
        isProcessed = true;
    }
}
