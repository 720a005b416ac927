package source;

/** Hears a period's source info; handed in by the caller. */
public interface SourceInfoListener {

    /**
     * Called once, when the period finishes preparing.
     */
    void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
}
