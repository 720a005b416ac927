package rtsp;

import app.tasks.ClientCallbacks;

/** Hears of an RTSP session's progress; handed in by whoever creates the client. */
public interface SessionListener {

    /** The DESCRIBE response's session description arrived. */
    void onSessionDescribed(ClientCallbacks describeResponse);

    /** The PLAY response arrived. */
    void onPlaybackStarted(ClientCallbacks playResponse);

    /** The session failed. */
    void onSessionFailure(String message, Throwable cause);
}
