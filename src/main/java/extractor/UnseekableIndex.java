/*
 * Reports the duration it was given and never allows seeking, whatever that duration is.
 */
package extractor;

/** An index that allows no seeking. */
public final class UnseekableIndex implements SeekIndex {

    private final long durationUs;

    public UnseekableIndex(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}
