package dispatch;

/** Hears a connection's state changes and errors; handed in by the caller. */
public interface StateListener {

    /** The state changed. */
    void onChange(StateChange change);

    /** An error happened. */
    void onError(String message, String code, Exception e);
}
