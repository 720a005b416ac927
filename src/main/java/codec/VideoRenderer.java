/*
 * Holds the video event dispatcher given at construction.
 */
package codec;

import video.VideoEventDispatcher;

/** A video renderer. */
public final class VideoRenderer {

    public final VideoEventDispatcher eventDispatcher;

    public VideoRenderer(VideoEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
