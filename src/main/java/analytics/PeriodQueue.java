package analytics;

import source.MediaPeriodId;

/** The periods the player holds. */
public final class PeriodQueue {

    /**
     * Null until set. Until then, events stamped for reading carry no period.
     */
    public MediaPeriodId readingPeriod;
}
