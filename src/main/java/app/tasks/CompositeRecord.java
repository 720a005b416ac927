/*
 * Builds and sends RTSP requests for a client when used as a message sender, with number as the
 * next CSeq, first as the last PendingRequest and second as the RtspClient. Each send takes a CSeq
 * and assembles the headers. It then records the request under that CSeq in the client's pending
 * map and as the last request. Finally it writes the request line, one line per header value and
 * two empty entries through the client's message channel.
 */
package app.tasks;

import android.net.Uri;
import java.util.ArrayList;
import rtsp.MessageUtil;
import rtsp.PendingRequest;
import rtsp.RtspClient;
import support.ValueBuilder;

/**
 * A number with two values. As a response: status, headers, body. As a client's message sender:
 * the next CSeq, the last `PendingRequest` sent, the `RtspClient`.
 */
public final class CompositeRecord {

    public int number;
    public Object first;
    public Object second;

    public CompositeRecord(int number, Object first, Object second) {
        this.number = number;
        this.first = first;
        this.second = second;
    }

    public void sendOptionsRequest(Uri uri, String sessionId) {
        send(4, uri, sessionId);
    }

    public void sendDescribeRequest(Uri uri, String sessionId) {
        send(2, uri, sessionId);
    }

    /**
     * Resends the last request's method and URI with a fresh CSeq and the client's current session
     * id, so a send must have happened before this.
     */
    public void retryLastRequest() {
        PendingRequest last = (PendingRequest) first;
        send(last.method, last.uri, ((RtspClient) second).sessionId);
    }

    private void send(int method, Uri uri, String sessionId) {
        RtspClient client = (RtspClient) second;
        // Post-increment means the request uses the current value, say 7, and the next request
        // gets 8.
        int cseq = number++;
        ValueBuilder headers = new ValueBuilder(cseq, client.userAgent, sessionId);
        if (method == 2) {
            headers.add("Accept", "application/sdp");
        }
        // Authorization is added only when both the user info and the authentication info are
        // present.
        if (client.userInfo != null && client.authenticationInfo != null) {
            headers.add("Authorization", client.authenticationInfo.getAuthorizationHeaderValue(client.userInfo, uri, method));
        }
        PendingRequest request = new PendingRequest(uri, method, headers.build());
        RtspClient.pendingRequests(client).put(cseq, request);
        first = request;
        ArrayList lines = new ArrayList();
        lines.add(MessageUtil.methodName(method) + " " + uri + " RTSP/1.0");
        for (Object name : headers.values.keySet()) {
            for (Object value : headers.values.getAll(name)) {
                lines.add(name + ": " + value);
            }
        }
        // The empty entries end the header block, because an RTSP message with no body needs a
        // blank line after its headers.
        lines.add("");
        lines.add("");
        client.messageChannel.send(lines);
    }
}
