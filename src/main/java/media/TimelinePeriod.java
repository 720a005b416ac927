/*
 * A mutable period uid and its position within the window in microseconds, filled in place by
 * getPeriodByUid.
 */
package media;

/** A period of a timeline. */
public final class TimelinePeriod {

    public Object uid;
    public long positionInWindowUs;

    public TimelinePeriod(Object uid, long positionInWindowUs) {
        this.uid = uid;
        this.positionInWindowUs = positionInWindowUs;
    }
}
