/*
 * Builds one timeline whose periods are those of the given timelines, concatenated in argument
 * order, and keeps the given array itself in timelines.
 */
package player;

import java.util.Arrays;
import media.MediaTimeline;
import media.TimelinePeriod;

/** The timelines of a playlist, one after another. */
public final class PlaylistTimeline extends MediaTimeline {

    public final MediaTimeline[] timelines;

    public PlaylistTimeline(MediaTimeline... timelines) {
        super(Arrays.stream(timelines).flatMap(t -> Arrays.stream(t.periods)).toArray(TimelinePeriod[]::new));
        this.timelines = timelines;
    }
}
