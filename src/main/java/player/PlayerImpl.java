/*
 * Holds the player's current playback state, its listeners and its analytics collector. It also
 * keeps fields for pending acknowledgements, a pending discontinuity, a masking position, and the
 * video size and format. updatePlaybackInfo replaces the state and, when a discontinuity is
 * flagged, sends event 11 with its reason and position to every listener.
 */
package player;

import analytics.AnalyticsCollector;
import java.util.ArrayList;
import media.MediaFormat;
import media.TimelinePeriod;
import media.VideoDimensions;

/** The player as its application sees it. */
public final class PlayerImpl {

    public PlaybackInfo playbackInfo;
    public final ListenerSet listeners = new ListenerSet();
    public final AnalyticsCollector analyticsCollector = new AnalyticsCollector();
    public final ArrayList mediaSourceHolders = new ArrayList();
    public final TimelinePeriod period = new TimelinePeriod(null, 0);
    public int pendingOperationAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int maskingWindowIndex = -1;
    public long maskingWindowPositionMs;
    public VideoDimensions videoSize;
    public MediaFormat videoFormat;

    public PlayerImpl(PlaybackInfo playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    public void updatePlaybackInfo(PlaybackInfo info, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityPositionUs, int mediaItemTransitionReason, boolean repeatCurrentMediaItem) {
        // The state is swapped before listeners hear of the discontinuity, so a listener that
        // reads playbackInfo sees the new state.
        playbackInfo = info;
        if (positionDiscontinuity) {
            listeners.sendEvent(11, new DiscontinuityEvent(discontinuityReason, discontinuityPositionUs));
        }
    }
}
