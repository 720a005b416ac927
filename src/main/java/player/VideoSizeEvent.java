/*
 * Carries the new video dimensions of a size change in one final field.
 */
package player;

import media.VideoDimensions;

/** The video size changed. */
public final class VideoSizeEvent {

    public final VideoDimensions size;

    public VideoSizeEvent(VideoDimensions size) {
        this.size = size;
    }
}
