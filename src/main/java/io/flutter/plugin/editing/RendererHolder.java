/*
 * Keeps one video renderer, fixed at construction.
 */
package io.flutter.plugin.editing;

import codec.VideoRenderer;

/** Holds a `codec.VideoRenderer`. */
public final class RendererHolder {

    public final VideoRenderer renderer;

    public RendererHolder(VideoRenderer renderer) {
        this.renderer = renderer;
    }
}
