package channels;

/** Receives the decoded reply to a message. */
public interface Reply {

    /** The reply, or null when there is none. */
    void reply(Object reply);
}
