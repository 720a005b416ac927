package source;

/** Hears a period's source info; handed in by the caller. */
public interface SourceInfoListener {

    /** The duration, seekability or liveness is known or changed. */
    void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
}
