package dispatch;

/** Hears a connection's state changes and errors; handed in by the caller. */
public interface StateListener {

    void onChange(StateChange change);

    /**
     * Errors arrive here, not through onChange.
     */
    void onError(String message, String code, Exception e);
}
