package analytics;

import source.MediaPeriodId;

/** When and in which period an analytics event happened. */
public final class EventTime {

    /**
     * Comes from SystemClock.elapsedRealtime when AnalyticsCollector makes it. The period may be
     * null.
     */
    public final long realtimeMs;
    public final MediaPeriodId mediaPeriodId;

    public EventTime(long realtimeMs, MediaPeriodId mediaPeriodId) {
        this.realtimeMs = realtimeMs;
        this.mediaPeriodId = mediaPeriodId;
    }
}
