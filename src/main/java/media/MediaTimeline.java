/*
 * Holds a timeline's periods in the order given.
 */
package media;

/** A timeline of periods. */
public class MediaTimeline {

    public final TimelinePeriod[] periods;

    public MediaTimeline(TimelinePeriod... periods) {
        this.periods = periods;
    }

    public boolean isEmpty() {
        return periods.length == 0;
    }

    /**
     * Copies the uid and position of the first period whose uid matches into the caller's period
     * object and returns that object, so no new period is allocated. An unknown uid throws.
     */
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
