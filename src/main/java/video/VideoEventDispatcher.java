package video;

import android.os.Handler;
import player.ComponentListener;

/** Hands a video renderer's events to the player on the handler's thread. */
public final class VideoEventDispatcher {

    public final Handler handler;
    public final ComponentListener listener;

    /**
     * Listener calls are posted to this handler and run on its looper thread.
     */
    public VideoEventDispatcher(Handler handler, ComponentListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
