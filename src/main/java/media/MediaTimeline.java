package media;

/** A timeline of periods. */
public class MediaTimeline {

    public final TimelinePeriod[] periods;

    public MediaTimeline(TimelinePeriod... periods) {
        this.periods = periods;
    }

    /** Whether it has no periods. */
    public boolean isEmpty() {
        return periods.length == 0;
    }

    /** Copies the period with `uid` into `period`; `IllegalArgumentException` for an unknown uid. */
    public TimelinePeriod getPeriodByUid(Object uid, TimelinePeriod period) {
        for (TimelinePeriod candidate : periods) {
            if (candidate.uid.equals(uid)) {
                period.uid = candidate.uid;
                period.positionInWindowUs = candidate.positionInWindowUs;
                return period;
            }
        }
        throw new IllegalArgumentException();
    }
}
