/*
 * An immutable snapshot of the player's timeline, current period, requested content position and
 * current position, with both positions in microseconds. A change means building a new instance
 * and swapping it in, as updatePlaybackInfo does.
 */
package player;

import media.MediaTimeline;
import source.MediaPeriodId;

/** The player's playback state. */
public final class PlaybackInfo {

    public final MediaTimeline timeline;
    public final MediaPeriodId periodId;
    public final long requestedContentPositionUs;
    public final long positionUs;

    public PlaybackInfo(MediaTimeline timeline, MediaPeriodId periodId, long requestedContentPositionUs, long positionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.positionUs = positionUs;
    }
}
