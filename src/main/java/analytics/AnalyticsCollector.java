/*
 * Stamps each analytics event with the elapsed-realtime clock and a media period, then forwards it
 * to every registered listener. Reading-period events use whichever period the queue names as
 * reading when the call is made.
 */
package analytics;

import android.os.SystemClock;
import java.util.HashMap;
import player.ListenerSet;
import source.MediaPeriodId;

/** Stamps and sends the player's analytics events. */
public final class AnalyticsCollector {

    public final PeriodQueue periodQueue = new PeriodQueue();
    public final ListenerSet listeners = new ListenerSet();
    public final HashMap eventTimes = new HashMap();

    public EventTime generateEventTime(MediaPeriodId mediaPeriodId) {
        return new EventTime(SystemClock.elapsedRealtime(), mediaPeriodId);
    }

    public EventTime generateReadingEventTime() {
        return generateEventTime(periodQueue.readingPeriod);
    }

    public void sendEvent(EventTime eventTime, int eventFlag, Object event) {
        // A later event with the same flag replaces the stored time, so the map keeps only the
        // latest time for each flag.
        eventTimes.put(eventFlag, eventTime);
        listeners.sendEvent(eventFlag, event);
    }
}
