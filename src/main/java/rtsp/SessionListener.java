package rtsp;

import app.tasks.ClientCallbacks;

/** Hears of an RTSP session's progress; handed in by whoever creates the client. */
public interface SessionListener {

    void onSessionDescribed(ClientCallbacks describeResponse);

    void onPlaybackStarted(ClientCallbacks playResponse);

    /**
     * cause is null when only a message is reported.
     */
    void onSessionFailure(String message, Throwable cause);
}
