/*
 * Drives an RtspClient without a server. An OPTIONS request is written to System.out, and then two
 * hand-built responses are fed to the client's callbacks. The second response carries an SDP body,
 * whose session attributes and media list the listener prints.
 */
package app.tasks;

import android.net.Uri;
import collect.RegularFixedList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import rtsp.RtspClient;
import rtsp.SessionListener;

/** The README's example; not a test. */
@RunWith(RobolectricTestRunner.class)
public class TaskRunnerExample {

    @Test
    public void run() {
        // The credential-free URI, System.out as the stream and Runnable::run make every write
        // happen at once on the calling thread.
        RtspClient client = new RtspClient(new SessionListener() {
            public void onSessionDescribed(ClientCallbacks response) {
                System.out.println(response.description.attributes + " " + response.description.media);
            }

            public void onPlaybackStarted(ClientCallbacks response) {}

            public void onSessionFailure(String message, Throwable cause) {
                System.out.println(message);
            }
        }, "Example", Uri.parse("rtsp://localhost/stream"), System.out, Runnable::run);
        client.messageSender.sendOptionsRequest(client.uri, null);
        ClientCallbacks callbacks = client.messageChannel.callbacks;
        // CSeq 0 answers the OPTIONS request, and its Public header lists DESCRIBE.
        new TaskRunner(callbacks, 1, new RegularFixedList(new String[] {"RTSP/1.0 200 OK", "CSeq: 0", "Public: DESCRIBE", ""})).run();
        // CSeq 1 answers the DESCRIBE that the client sends next. Lines after the empty one form
        // the SDP body.
        new TaskRunner(callbacks, 1, new RegularFixedList(new String[] {"RTSP/1.0 200 OK", "CSeq: 1", "", "s=Example", "m=video 0 RTP/AVP 96"})).run();
    }
}
