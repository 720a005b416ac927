package extractor;

/** Where a stream can be sought to. */
public interface SeekIndex {

    /**
     * Reported even when isSeekable is false.
     */
    long getDurationUs();

    boolean isSeekable();
}
