/*
 * Holds one RTSP session's state. This includes the request URI without credentials and the
 * credentials taken from it. It also holds the latest challenge, the session id and state, the
 * request sender, the connection, and the map of sent requests awaiting answers. The static
 * methods hand these to callers outside the class.
 */
package rtsp;

import android.net.Uri;
import app.tasks.ClientCallbacks;
import app.tasks.CompositeRecord;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.concurrent.Executor;

/** An RTSP client session. States: -1 uninitialised, 0 init, 1 ready, 2 playing. */
public final class RtspClient {

    public final SessionListener sessionListener;
    public final String userAgent;
    public Uri uri;
    public UserInfo userInfo;
    public AuthenticationInfo authenticationInfo;
    public String sessionId;
    /**
     * The state starts at -1. In the tests a SETUP answer moves it to 1, PLAY to 2, and PAUSE back
     * to 1.
     */
    public int sessionState = -1;
    public boolean hasUpdatedAuthentication;
    /**
     * The sender is built with this client. Its number field gives the next CSeq, starting at 0.
     */
    public final CompositeRecord messageSender = new CompositeRecord(0, null, this);
    public final MessageConnection messageChannel;
    /**
     * The tests key entries by the CSeq that their responses carry.
     */
    private final HashMap pendingRequests = new HashMap();

    public RtspClient(SessionListener sessionListener, String userAgent, Uri uri, OutputStream outputStream, Executor executor) {
        this.sessionListener = sessionListener;
        this.userAgent = userAgent;
        this.uri = MessageUtil.removeUserInfo(uri);
        this.userInfo = MessageUtil.parseUserInfo(uri);
        // The callbacks get this client, which links incoming messages back to this session.
        this.messageChannel = new MessageConnection(new ClientCallbacks(this), outputStream, executor);
    }

    public static HashMap pendingRequests(RtspClient client) {
        return client.pendingRequests;
    }

    public static CompositeRecord requestSender(RtspClient client) {
        return client.messageSender;
    }

    public static Uri sessionUri(RtspClient client) {
        return client.uri;
    }

    public static void dispatchFailure(RtspClient client, RtspFailure failure) {
        // The listener receives the failure's own message together with the failure.
        client.sessionListener.onSessionFailure(failure.getMessage(), failure);
    }
}
