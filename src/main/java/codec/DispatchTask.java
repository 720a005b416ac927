/*
 * Delivers a render event under event flag 26 to every listener of the player, reached through the
 * dispatcher's component listener. run uses only dispatcher and event.
 */
package codec;

import video.VideoEventDispatcher;

/** Sends a render event to the player's listeners as event 26. */
public final class DispatchTask implements Runnable {

    public final VideoEventDispatcher dispatcher;
    public final RenderEvent event;
    public final int kind;

    public DispatchTask(VideoEventDispatcher dispatcher, RenderEvent event, int kind) {
        this.dispatcher = dispatcher;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        dispatcher.listener.player.listeners.sendEvent(26, event);
    }
}
