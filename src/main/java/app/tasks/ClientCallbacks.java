/*
 * Moves an RTSP client's session through its states as the server's responses arrive, and also
 * serves as the value object for DESCRIBE and PLAY responses passed to the session listener. As a
 * listener, it reads and writes the owning client's session id and state: SETUP stores the id and
 * sets state 1, PLAY sets 2, and PAUSE returns to 1. Each constructor fills a different group of
 * fields and leaves the rest null or zero.
 */
package app.tasks;

import collect.RegularFixedList;
import rtsp.RangeTiming;
import rtsp.RtspClient;
import rtsp.RtspHeaders;
import rtsp.SessionDescription;
import rtsp.SessionHeader;
import support.ValueBuilder;
import wrappers.TaggedValue;

/** A client's message listener, or a DESCRIBE or PLAY response handed to its `SessionListener`. */
public final class ClientCallbacks {

    public RtspClient owner;
    public int kind;
    public RtspHeaders headers;
    public SessionDescription description;
    public RangeTiming timing;
    public RegularFixedList trackInfo;

    /**
     * Listener form, which sets only owner; every response method dereferences owner, so they must
     * be called only on objects built this way.
     */
    public ClientCallbacks(RtspClient owner) {
        this.owner = owner;
    }

    public ClientCallbacks(RtspHeaders headers, int kind, SessionDescription description) {
        this.headers = headers;
        this.kind = kind;
        this.description = description;
    }

    public ClientCallbacks(RangeTiming timing, RegularFixedList trackInfo) {
        this.timing = timing;
        this.trackInfo = trackInfo;
    }

    public void onOptionsResponse(ValueBuilder response) {
        // Method 2 is what sendDescribeRequest sends, so DESCRIBE goes out with the current
        // session id only when the server lists it as supported.
        if (response.supportedMethods.contains(2)) {
            owner.messageSender.sendDescribeRequest(owner.uri, owner.sessionId);
        } else {
            owner.sessionListener.onSessionFailure("DESCRIBE not supported.", null);
        }
    }

    public void onDescribeResponse(ClientCallbacks response) {
        owner.sessionListener.onSessionDescribed(response);
    }

    public void onSetupResponse(TaggedValue response) {
        owner.sessionId = ((SessionHeader) response.value).sessionId;
        owner.sessionState = 1;
    }

    public void onPlayResponse(ClientCallbacks response) {
        owner.sessionState = 2;
        owner.sessionListener.onPlaybackStarted(response);
    }

    public void onPauseResponse() {
        owner.sessionState = 1;
    }

    public void onSendingFailed(Exception e) {
        RtspClient.dispatchFailure(owner, new rtsp.RtspFailure(e));
    }
}
