/*
 * Pairs an analytics event time with a decoder's counters and an int kind in one immutable value.
 */
package eventlog;

import analytics.EventTime;
import player.DecoderCounters;

/** An analytics event with a decoder's counters. */
public final class EventCallback {

    public final EventTime eventTime;
    public final DecoderCounters counters;
    public final int kind;

    public EventCallback(EventTime eventTime, DecoderCounters counters, int kind) {
        this.eventTime = eventTime;
        this.counters = counters;
        this.kind = kind;
    }
}
