/*
 * Runs TaskRunner directly with different kind numbers and targets and checks the effects. Most
 * checks go through got, which listeners and lambdas append to, so assertions compare the order of
 * what arrived. JUnit builds a new instance for each test, so each test starts with a fresh got,
 * client and player. The RTSP tests feed responses to the client's callbacks and read what the
 * client wrote to out. The other tests cover playback updates, video events, channel messaging,
 * futures, executors, providers and Android jobs.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import collect.RegularFixedList;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import completion.CompletionSource;
import io.flutter.plugin.editing.FutureHolder;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import maps.*;
import media.*;
import messaging.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import player.*;
import rtsp.*;
import source.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {

    /**
     * Shared record of everything the listeners see. Most assertions compare its order.
     */
    final ArrayList<Object> got = new ArrayList<>();
    final Context context = RuntimeEnvironment.getApplication();

    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    final RtspClient client = new RtspClient(new SessionListener() {
        public void onSessionDescribed(ClientCallbacks response) {
            got.add(response.description.media);
        }

        public void onPlaybackStarted(ClientCallbacks response) {
            got.add(response.timing.stopTimeMs + " " + ((TrackTiming) response.trackInfo.get(0)).uri);
        }

        public void onSessionFailure(String message, Throwable cause) {
            // Records the cause when there is one and the message otherwise. This is why the
            // redirect failure shows up as plain text.
            got.add(cause == null ? message : cause);
        }
    }, "UA", Uri.parse("rtsp://u:p@host/s"), out, Runnable::run);

    String answer(String... lines) {
        // Kind 1 feeds the lines to the client as one incoming message. What the client wrote in
        // response is then returned and cleared from out.
        new TaskRunner(client.messageChannel.callbacks, 1, new RegularFixedList(lines)).run();
        String sent = out.toString();
        out.reset();
        return sent;
    }

    void pending(int method) {
        // Registers a request under CSeq 5 without sending it, so a response with "CSeq: 5" is
        // matched to it. Method numbers follow MessageUtil: 2 DESCRIBE, 4 OPTIONS, 5 PAUSE, 6
        // PLAY, 10 SETUP.
        RtspClient.pendingRequests(client).put(5, new PendingRequest(client.uri, method,
            new support.ValueBuilder(1).add("Transport", "RTP/AVP").build()));
    }

    @Test
    public void optionsLeadToDescribeAndItsDescription() {
        // The first request takes CSeq 0.
        client.messageSender.sendOptionsRequest(client.uri, null);
        // The OPTIONS answer lists DESCRIBE, so the client sends DESCRIBE with CSeq 1 right away.
        // That request asks for application/sdp.
        assertEquals("OPTIONS rtsp://host/s RTSP/1.0\r\nCSeq: 0\r\nUser-Agent: UA\r\n\r\nDESCRIBE rtsp://host/s RTSP/1.0\r\nCSeq: 1\r\n"
            + "User-Agent: UA\r\nAccept: application/sdp\r\n\r\n", answer("RTSP/1.0 200 OK", "CSeq: 0", "Public: DESCRIBE", ""));
        // The SDP body gives one media map, which onSessionDescribed adds to got.
        answer("RTSP/1.0 200 OK", "CSeq: 1", "", "v=0", "m=audio 0 RTP/AVP 0", "a=control:t1");
        pending(4);
        // An OPTIONS answer whose Public header lacks DESCRIBE makes the client report "DESCRIBE
        // not supported." with no cause.
        answer("RTSP/1.0 200 OK", "CSeq: 5", "Public: OPTIONS", "");
        assertEquals("[[{control=t1, m=audio 0 RTP/AVP 0}], DESCRIBE not supported.]", got.toString());
    }

    @Test
    public void setupPlayAndPauseMoveTheSessionState() {
        pending(10);
        // A SETUP answer stores session id abc and moves the state to 1.
        answer("RTSP/1.0 200 OK", "CSeq: 5", "Session: abc;timeout=30", "Transport: RTP/AVP", "");
        assertEquals("abc 1", client.sessionId + " " + client.sessionState);
        pending(6);
        answer("RTSP/1.0 200 OK", "CSeq: 5", "Range: npt=1.5-3", "RTP-Info: url=t1;seq=7", "");
        assertEquals(2, client.sessionState);
        pending(5);
        // A PAUSE answer brings the state back to 1.
        answer("RTSP/1.0 200 OK", "CSeq: 5", "");
        assertEquals("[3000 rtsp://host/s/t1] 1", got + " " + client.sessionState);
    }

    @Test
    public void unauthorizedRetriesOnceWithDigest() {
        client.messageSender.sendOptionsRequest(client.uri, null);
        // Of the two challenges, the retry with CSeq 1 carries Digest, the last one, built from u,
        // p, realm r and nonce n.
        assertTrue(answer("RTSP/1.0 401 U", "CSeq: 0", "WWW-Authenticate: Basic realm=\"r\"", "WWW-Authenticate: Digest realm=\"r\", nonce=\"n\"", "")
            .endsWith("CSeq: 1\r\nUser-Agent: UA\r\nAuthorization: Digest username=\"u\", realm=\"r\", nonce=\"n\", uri=\"rtsp://host/s\", "
            + "response=\"b91bac7456873b79b7f667e1cb9db5c4\"\r\n\r\n"));
        // A second 401 is not retried. The listener gets RtspFailure "OPTIONS 401".
        answer("RTSP/1.0 401 U", "CSeq: 1", "WWW-Authenticate: Basic realm=\"r\"", "");
        assertEquals("[rtsp.RtspFailure: OPTIONS 401]", got.toString());
    }

    @Test
    public void failuresReachTheListener() {
        // The methods per case are SETUP, PLAY, OPTIONS, OPTIONS, DESCRIBE, SETUP and OPTIONS.
        // Each pairs with the answer at the same index.
        int[] methods = {10, 6, 4, 4, 2, 10, 4};
        // Each answer is a status line and headers joined by newlines. An empty line starts a
        // body, as with "bad".
        String[] answers = {"461 U\n", "461 U\n", "404 N\n", "302 F\n", "200 OK\n\nbad", "200 OK\nTransport: TCP\n", "401 U\n"};
        for (int i = 0; i < methods.length; i++) {
            pending(methods[i]);
            // "CSeq: 5" is inserted after the status line, and limit -1 keeps trailing empty
            // strings. So "461 U\n" becomes ["RTSP/1.0 461 U", "CSeq: 5", ""].
            answer(("RTSP/1.0 " + answers[i]).replaceFirst("\n", "\nCSeq: 5\n").split("\n", -1));
        }
        // A 461 gives TransportFailure for SETUP but a plain RtspFailure for PLAY. A 302 without
        // Location gives only a message. Parse errors arrive wrapped in RtspFailure: a SETUP
        // answer without Session fails, and so does a 401 without a challenge.
        assertEquals("[rtsp.TransportFailure: SETUP 461, rtsp.RtspFailure: PLAY 461, rtsp.RtspFailure: OPTIONS 404, "
            + "Redirection without new location., rtsp.RtspFailure: media.MediaParserException: Malformed SDP line: bad, "
            + "rtsp.RtspFailure: media.MediaParserException: Missing mandatory session or transport header, "
            + "rtsp.RtspFailure: media.MediaParserException: Missing WWW-Authenticate header in a 401 response.]", got.toString());
    }

    @Test
    public void redirectAndServerRequestsAreAnswered() {
        pending(4);
        // A 301 with a Location header resends the pending OPTIONS to the new URI, with the
        // credentials removed.
        assertTrue(answer("RTSP/1.0 301 M", "CSeq: 5", "Location: rtsp://v:w@other/x", "").startsWith("OPTIONS rtsp://other/x RTSP/1.0\r\n"));
        // The credentials from Location replace the old ones.
        assertEquals("w", client.userInfo.password);
        // A response with a CSeq that no pending request has writes nothing and reports no
        // failure.
        assertEquals("", answer("RTSP/1.0 200 OK", "CSeq: 9", ""));
        // A GET_PARAMETER request from the server gets a 405 answer that echoes its CSeq 7.
        assertEquals("RTSP/1.0 405 Method Not Allowed\r\nCSeq: 7\r\nUser-Agent: UA\r\n\r\n", answer("GET_PARAMETER * RTSP/1.0", "CSeq: 7", ""));
        // The sender's number is 8 after the server request with CSeq 7.
        assertEquals(8, client.messageSender.number);
        assertTrue(got.isEmpty());
        // A PipedOutputStream with no connected input throws on write. The failure reaches the
        // listener as an RtspFailure.
        new TaskRunner(new MessageWriter(client.messageChannel, new java.io.PipedOutputStream()), 2, new byte[1]).run();
        assertTrue(got.get(0) instanceof RtspFailure);
    }

    /**
     * Period "a", not an ad, serves as both the player's period and the collector's reading
     * period.
     */
    final MediaPeriodId id = new MediaPeriodId("a", -1);
    final PlayerImpl player = new PlayerImpl(new PlaybackInfo(new MediaTimeline(), id, 0, 0));
    /**
     * The handler posts to the main looper, so posted events run only when the test idles that
     * looper.
     */
    final video.VideoEventDispatcher dispatcher =
        new video.VideoEventDispatcher(new Handler(Looper.getMainLooper()), new ComponentListener(player));

    {
        // One listener serves both the player and its analytics collector. It records a
        // discontinuity's positionUs, or otherwise the event flag.
        PlayerListener listener = (flag, event) -> got.add(event instanceof DiscontinuityEvent ? ((DiscontinuityEvent) event).positionUs : flag);
        player.listeners.add(listener);
        player.analyticsCollector.listeners.add(listener);
        // The collector reads the same period that the player holds.
        player.analyticsCollector.periodQueue.readingPeriod = id;
    }

    void update(int acks, boolean discontinuity, MediaTimeline timeline, MediaPeriodId periodId, long requestedUs) {
        // The update carries its own timeline, period and requested position, with the given
        // number of acks and the discontinuity flag. Kind 21 runs it on the player.
        PlaybackInfoUpdate update = new PlaybackInfoUpdate(new PlaybackInfo(timeline, periodId, requestedUs, 0));
        update.operationAcks = acks;
        update.positionDiscontinuity = discontinuity;
        new TaskRunner(player, 21, update).run();
    }

    @Test
    public void periodTakesItsSeekIndex() {
        // The listener records the reported duration and the live flag.
        ExtractingMediaPeriod period = new ExtractingMediaPeriod((durationUs, seekable, live) -> got.add(durationUs + " " + live));
        // An unseekable index with no known duration prepares the period and sets dataType to 7.
        new TaskRunner(period, 3, new extractor.UnseekableIndex(-9223372036854775807L)).run();
        assertTrue(period.prepared && period.dataType == 7);
        period.streamHeaders = new metadata.StreamHeaders();
        period.lengthKnown = true;
        // With stream headers and a known length, a second index of duration 5 does not replace
        // the first one, yet the listener still hears 5.
        new TaskRunner(period, 3, new extractor.UnseekableIndex(5)).run();
        assertEquals(-9223372036854775807L, period.seekIndex.getDurationUs());
        // The first report is the unset duration with live true. The second is 5 with live false.
        assertEquals("[-9223372036854775807 true, 5 false]", got.toString());
    }

    @Test
    public void videoEventsReachListeners() {
        VideoDimensions size = new VideoDimensions();
        // Kind 6 sets the size and kind 7 the format. Both reach the player without running the
        // looper.
        new TaskRunner(dispatcher, 6, size).run();
        new TaskRunner(dispatcher, 7, new MediaFormat()).run();
        assertTrue(player.videoSize == size && player.videoFormat != null);
        // Kinds 8 and 25 carry decoder counters. The format is cleared only after the looper runs.
        new TaskRunner(dispatcher, 8, new DecoderCounters()).run();
        new TaskRunner(dispatcher, 25, new DecoderCounters()).run();
        // Kind 26 sends a render event from a renderer built on the same dispatcher.
        new TaskRunner(new io.flutter.plugin.editing.RendererHolder(new codec.VideoRenderer(dispatcher)), 26, new codec.RenderEvent()).run();
        // Posted events run here. got then holds 25, 1017, 1020, 1013 and 26, in that order.
        ShadowLooper.idleMainLooper();
        assertNull(player.videoFormat);
        assertEquals("[25, 1017, 1020, 1013, 26]", got.toString());
    }

    @Test
    public void playbackInfoUpdateWaitsForAcksAndReportsDiscontinuity() {
        // A single period "a" with length 500, wrapped by each update in a PlaylistTimeline.
        MediaTimeline inner = new MediaTimeline(new TimelinePeriod("a", 500));
        MediaPeriodId ad = new MediaPeriodId("a", 0);
        player.mediaSourceHolders.add(new MediaSourceHolder());
        // Two acks are owed. The first update, with 1 ack, reports nothing, and the second settles
        // them.
        player.pendingOperationAcks = 2;
        update(1, true, new PlaylistTimeline(inner), id, 2000);
        assertTrue(got.isEmpty());
        update(1, false, new PlaylistTimeline(inner), id, 2000);
        // The holder receives the inner timeline, not the playlist wrapper.
        assertSame(inner, ((MediaSourceHolder) player.mediaSourceHolders.get(0)).timeline);
        update(0, true, new PlaylistTimeline(inner), ad, 0);
        // Two ad updates at position 0 add one 0 to got.
        update(0, true, new PlaylistTimeline(inner), ad, 0);
        player.maskingWindowIndex = 3;
        update(0, true, new MediaTimeline(), id, 7);
        // maskingWindowIndex ends at -1. The update with an empty timeline reports 7.
        assertEquals("[2500, 0, 7] -1", got + " " + player.maskingWindowIndex);
        // A playlist of two timelines for one source holder fails with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> update(0, false, new PlaylistTimeline(inner, inner), id, 0));
    }

    @Test
    public void messageIsProcessedEvenWhenTargetFails() {
        PlayerMessage message = new PlayerMessage((type, payload) -> got.add(payload), 1, "m");
        // Kind 22 delivers the message's payload to its target and marks the message delivered and
        // processed.
        new TaskRunner(new PlayerInternal(), 22, message).run();
        assertTrue(message.isProcessed && message.isDelivered && got.contains("m"));
        PlayerMessage failing = new PlayerMessage((type, payload) -> {
            throw new PlayerFailure("x");
        }, 1, null);
        // A PlayerFailure thrown by the target comes out wrapped in a RuntimeException, and the
        // message is still marked processed.
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> new TaskRunner(new PlayerInternal(), 22, failing).run());
        assertTrue(failing.isProcessed && thrown.getCause() instanceof PlayerFailure);
    }

    MessageCodec codec = new MessageCodec();
    ByteBuffer reply;
    /**
     * Records each channel name and decoded message, then answers with whatever reply holds. A
     * test sets reply beforehand.
     */
    final Messenger messenger = (channel, message, callback) -> {
        got.add(channel);
        got.add(codec.decodeMessage(message));
        if (callback != null) {
            callback.reply(reply);
        }
    };

    @Test
    public void tileRequestSetsTheTileOnlyFromAOneItemReply() {
        // The maps codec is used so replies are encoded the way the callback reads them.
        codec = MapsMessageCodec.INSTANCE;
        TileProviderController controller = new TileProviderController(
            new overlays.TileOverlayHandle("o", new bridge.CallbackApiHandle(messenger, ".s")), 3);
        // The replies are tried in order: an error triple, a null item, no reply at all, and a
        // one-item tile. The null check at the top of each pass shows that only the last reply
        // sets the tile.
        for (List answer : Arrays.asList(Arrays.asList("c", "m", null), Arrays.asList((Object) null), null, Arrays.asList("t"))) {
            assertNull(controller.tile);
            // A null answer is passed on as a null reply instead of being encoded.
            reply = answer == null ? null : codec.encodeMessage(answer);
            // Kind 11 asks the controller for the tile at point (1, 2).
            new TaskRunner(controller, 11, new TilePoint(1, 2)).run();
        }
        assertEquals("t", controller.tile);
        List args = (List) got.get(1);
        // The request goes to the getTileOverlayTile channel with suffix .s. It carries overlay id
        // o, the point with y 2, and the controller's 3 as a Long.
        assertEquals(Arrays.asList("dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.getTileOverlayTile.s", "o", 2, 3L),
            Arrays.asList(got.get(0), args.get(0), ((TilePoint) args.get(1)).y, args.get(2)));
    }

    @Test
    public void channelMessagesReachTheDartSide() {
        webview.JsChannel channel = new webview.JsChannel(7, new webview.JsChannelApi(new bindings.ApiRegistrar(messenger)));
        // Kind 13 posts "hi" from channel 7. A null message throws NullPointerException.
        new TaskRunner(channel, 13, "hi").run();
        assertThrows(NullPointerException.class, () -> new TaskRunner(channel, 13, null).run());
        plugin.PluginChannel plugin = new plugin.PluginChannel(messenger);
        // Kind 15 forwards a channel event as onEvent with a map of its fields, and the null
        // userId stays in the map.
        new TaskRunner(plugin, 15, new events.ChannelEvent("c", "e", null, "d")).run();
        connection.ChannelSubscription subscription = new connection.ChannelSubscription(plugin);
        // Kind 16 reports a subscription error as onSubscriptionError with its message and the
        // error. A null message throws.
        new TaskRunner(subscription, 16, new errors.SubscriptionException("bad")).run();
        assertThrows(NullPointerException.class, () -> new TaskRunner(subscription, 16, new errors.SubscriptionException(null)).run());
        assertEquals("[dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage, [7, hi], pusher_channels_flutter, "
            + "[onEvent, {channelName=c, eventName=e, userId=null, data=d}], pusher_channels_flutter, "
            + "[onSubscriptionError, {message=bad, error=errors.SubscriptionException: bad}]]", got.toString());
    }

    @Test
    public void codecGivesBackWhatItEncodes() {
        // The channel jobs above carry the other types.
        assertEquals(Arrays.asList(1, null), codec.decodeMessage(codec.encodeMessage(Arrays.asList(1, null))));
        // The default codec in this test rejects a TilePoint with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> codec.encodeMessage(new TilePoint(4, 5)));
    }

    @Test
    public void appDeletionAndBackgroundMessage() throws Exception {
        apps.NamedApp.initializeApp("x");
        CompletionSource[] done = {new CompletionSource(), new CompletionSource()};
        for (CompletionSource source : done) {
            // Kind 9 completes each source for app x. The first completes with null, and the
            // second, run after it, fails with IllegalStateException.
            new TaskRunner("x", 9, source).run();
        }
        assertNull(done[0].get());
        assertTrue(assertThrows(ExecutionException.class, done[1]::get).getCause() instanceof IllegalStateException);
        CountDownLatch latch = new CountDownLatch(1);
        android.content.Intent intent = new android.content.Intent();
        // Kind 10 hands the intent on and counts the latch down.
        new TaskRunner(intent, 10, latch).run();
        assertTrue(latch.getCount() == 0 && io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService.v.intent == intent);
    }

    @Test
    public void callbacksGetThePayload() {
        // Kinds 0 and 4 give a null payload to a font callback and an intent receiver, and each
        // adds null to got.
        new TaskRunner((text.FontCallback) got::add, 0, null).run();
        new TaskRunner((channels.IntentReceiver) got::add, 4, null).run();
        dispatch.StateListener listener = new dispatch.StateListener() {
            public void onChange(dispatch.StateChange change) {
                got.add("change");
            }

            public void onError(String message, String code, Exception e) {
                got.add(message + " " + e.getMessage());
            }
        };
        // Kind 18 passes the state change to the listener.
        new TaskRunner(listener, 18, new dispatch.StateChange()).run();
        // Kind 19 reports the exception through the connection, with a fixed websocket message.
        new TaskRunner(new websocket.SocketConnection(listener), 19, new Exception("e")).run();
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        // With Wi-Fi the first run gives 2. After the loop clears the active network, the second
        // run gives 1.
        shadowOf(manager.getActiveNetworkInfo()).setConnectionType(ConnectivityManager.TYPE_WIFI);
        util.NetworkMonitor monitor = new util.NetworkMonitor(context);
        for (int run = 0; run < 2; run++) {
            new TaskRunner(monitor, 20, (bandwidth.NetworkTypeListener) got::add).run();
            shadowOf(manager).setActiveNetworkInfo(null);
        }
        assertEquals("[null, null, change, An exception was thrown by the websocket e, 2, 1]", got.toString());
    }

    @Test
    public void futuresCompleteWithResultOrException() throws Exception {
        CompletionSource source = new CompletionSource();
        // Kind 5 completes the source with the callable's result.
        new TaskRunner((channels.TaskCallable) () -> "r", 5, source).run();
        executors.ResultFuture future = new executors.ResultFuture();
        new TaskRunner((Callable) () -> null, 99, new FutureHolder(future)).run();
        // Kind 99 completes the future with the first result, null. The later "late" result does
        // not replace it.
        new TaskRunner((Callable) () -> "late", 99, new FutureHolder(future)).run();
        assertEquals(Arrays.asList("r", null), Arrays.asList(source.get(), future.get()));
        source = new CompletionSource();
        future = new executors.ResultFuture();
        // got is empty here, so got.get(0) throws, and both the source and the future fail with
        // ExecutionException.
        new TaskRunner((channels.TaskCallable) () -> got.get(0), 5, source).run();
        new TaskRunner((Callable) () -> got.get(0), 99, new FutureHolder(future)).run();
        assertThrows(ExecutionException.class, source::get);
        assertThrows(ExecutionException.class, future::get);
    }

    @Test
    public void fragmentAndActivityJobs() {
        android.widget.FrameLayout container = new android.widget.FrameLayout(context);
        // Kind 12 with the container and an f_2 payload throws NullPointerException. With a null
        // payload, the message names this$0.
        assertThrows(NullPointerException.class, () -> new TaskRunner(container, 12, new androidx.fragment.app.f_2()).run());
        assertEquals("Parameter specified as non-null is null: this$0",
            assertThrows(NullPointerException.class, () -> new TaskRunner(container, 12, null).run()).getMessage());
        androidx.fragment.app.z_2 host = Robolectric.buildActivity(androidx.fragment.app.z_2.class).setup().get();
        activity.BackDispatcher dispatcher = new activity.BackDispatcher();
        // Kind 14 gives the dispatcher the activity's OnBackInvokedDispatcher.
        new TaskRunner(host, 14, dispatcher).run();
        assertSame(host.getOnBackInvokedDispatcher(), dispatcher.invokedDispatcher);
    }

    @Test
    public void sequentialExecutorRunsOneAtATimeInOrder() {
        ArrayDeque<Runnable> queue = new ArrayDeque<>();
        // With queue::add as the inner executor, tasks wait until the loop below runs them, so the
        // order of hand-off can be watched.
        work.SequentialExecutor executor = new work.SequentialExecutor(queue::add);
        // The task records the queue size when it runs. The size is 0 because only one task is
        // handed on at a time.
        executor.execute(() -> got.add("a" + queue.size()));
        // This task throws IndexOutOfBoundsException. The loop swallows it, and c still runs
        // afterwards.
        executor.execute(() -> got.get(9));
        executor.execute(() -> got.add("c" + queue.size()));
        while (!queue.isEmpty()) {
            try {
                queue.poll().run();
            } catch (IndexOutOfBoundsException expected) {
            }
        }
        assertEquals("[a0, c0]", got.toString());
    }

    @Test
    public void providersAreInstalledOnceAndAddedLazily() {
        components.DeferredProvider deferred = new components.DeferredProvider(got::add);
        inject.ValueProvider value = () -> "v";
        // Kind 23 installs the value, passes it once to the handler and drops the handler.
        // got.remove(value) confirms that the handler received it.
        new TaskRunner(deferred, 23, value).run();
        assertTrue(deferred.get() == "v" && deferred.handler == null && got.remove(value));
        // A second install throws IllegalStateException, and a provider built with null throws
        // NullPointerException.
        assertThrows(IllegalStateException.class, () -> new TaskRunner(deferred, 23, value).run());
        assertThrows(NullPointerException.class, () -> new TaskRunner(new components.DeferredProvider(null), 23, value).run());
        components.LazySet set = new components.LazySet(got);
        // Kind 24 on a set whose values are not yet built leaves values null, and get() then
        // includes "v". After that, a new provider lands in values, giving 2.
        new TaskRunner(set, 24, value).run();
        assertTrue(set.values == null && set.get().contains("v"));
        new TaskRunner(set, 24, (inject.ValueProvider) () -> "w").run();
        assertEquals(2, set.values.size());
    }

    @Test
    public void jobFinishesAndTaskRunsWithItsThreadConfig() {
        JobInfoSchedulerService service = Robolectric.buildService(JobInfoSchedulerService.class).get();
        // Kind 27 finishes the job without asking for a reschedule.
        new TaskRunner(service, 27, null).run();
        assertTrue(shadowOf(service).getIsJobFinished() && !shadowOf(service).getIsRescheduleNeeded());
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectAll().build();
        // Kind 28 runs the task with thread priority 10 and the given StrictMode policy.
        new TaskRunner(new executors.ThreadConfig(10, policy), 28, (Runnable) () -> got.add(android.os.Process.getThreadPriority(0))).run();
        // A null policy leaves the earlier one in place, as the second recorded entry shows.
        new TaskRunner(new executors.ThreadConfig(5, null), 28, (Runnable) () -> got.add(StrictMode.getThreadPolicy())).run();
        assertEquals(Arrays.asList(10, policy.toString()), Arrays.asList(got.get(0), got.get(1).toString()));
    }
}
