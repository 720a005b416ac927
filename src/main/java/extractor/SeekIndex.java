package extractor;

/** Where a stream can be sought to. */
public interface SeekIndex {

    /** The duration, in microseconds. */
    long getDurationUs();

    /** Whether seeking is possible. */
    boolean isSeekable();
}
