/*
 * Collects what an extractor has learned about a period. Once a seek index is known, it reports
 * duration, seekability and liveness to the listener.
 */
package source;

import extractor.SeekIndex;
import metadata.StreamHeaders;

/** A media period read by an extractor. */
public final class ExtractingMediaPeriod {

    public final SourceInfoListener listener;
    public StreamHeaders streamHeaders;
    public SeekIndex seekIndex;
    public long durationUs;
    public boolean isLive;
    public boolean lengthKnown;
    public int dataType;
    public boolean prepared;

    public ExtractingMediaPeriod(SourceInfoListener listener) {
        this.listener = listener;
    }

    public void maybeFinishPrepare() {
        // The method waits until there is a seek index. Setting prepared stops it from reporting a
        // second time.
        if (prepared || seekIndex == null) {
            return;
        }
        listener.onSourceInfoRefreshed(durationUs, seekIndex.isSeekable(), isLive);
        prepared = true;
    }
}
