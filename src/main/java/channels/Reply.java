package channels;

/** Receives the decoded reply to a message. */
public interface Reply {

    /**
     * Gets the value decoded by the channel's codec, which may be null.
     */
    void reply(Object reply);
}
