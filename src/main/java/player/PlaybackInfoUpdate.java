package player;

/** A playback state from the playback thread, with what it acknowledges. */
public final class PlaybackInfoUpdate {

    public final PlaybackInfo playbackInfo;
    /**
     * Mutable; it gathers acknowledgements and discontinuity details around one fixed state.
     */
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;

    public PlaybackInfoUpdate(PlaybackInfo playbackInfo) {
        this.playbackInfo = playbackInfo;
    }
}
