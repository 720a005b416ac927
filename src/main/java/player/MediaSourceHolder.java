package player;

import media.MediaTimeline;

/** A playlist item's media source. */
public final class MediaSourceHolder {

    /**
     * Mutable, and null until a timeline is assigned.
     */
    public MediaTimeline timeline;
}
