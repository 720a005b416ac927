/*
 * Runs one deferred action on a target object with a payload, chosen by an integer kind, so that a
 * single Runnable type can carry many different callbacks onto an executor or handler thread.
 * Either constructor stores kind, target and payload, and run switches on kind, casts target and
 * payload to the types that branch expects, and performs the action. Kinds 22 to 25 delegate to
 * private helper methods, and any kind outside 0 to 28 falls into the default branch, which treats
 * the target as a Callable. The tasks share no state among themselves; every effect goes through
 * the target and payload objects.
 */
package app.tasks;

import rtsp.MessageWriter;
import rtsp.RangeTiming;
import rtsp.RtpInfoParser;
import rtsp.SessionDescriptionParser;
import rtsp.TransportFailure;

import source.ExtractingMediaPeriod;
import source.MediaPeriodId;

import video.VideoEventDispatcher;

import extractor.SeekIndex;
import extractor.UnseekableIndex;

import maps.TilePoint;
import maps.TileProviderController;

import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.StrictMode;
import android.view.ViewGroup;

import webview.JsChannel;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import media.MediaTimeline;
import media.TimelinePeriod;

import collect.FixedList;
import collect.ListBuilder;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;

import player.ComponentListener;
import player.PlaybackInfo;
import player.PlaybackInfoUpdate;
import player.PlayerImpl;
import player.PlayerInternal;
import player.PlayerMessage;
import player.PlaylistTimeline;

/**
 * Runnable that performs one of several deferred actions, selected by {@code kind},
 * on a target object with a payload.
 */
public final class TaskRunner implements Runnable {

    /**
     * Selects the branch in run: values 0 to 28 have dedicated cases, and every other value,
     * negatives included, runs the default branch.
     */
    public final int kind;
    /**
     * Object the action works on; its required type depends on kind, and a mismatch surfaces only
     * as a ClassCastException when run executes.
     */
    public final Object target;
    /**
     * Argument for the action; like target, its type is fixed by kind and checked only by the cast
     * inside run.
     */
    public final Object payload;

    /** Creates a task of the given kind. */
    public TaskRunner(Object target, int kind, Object payload) {
        // All three fields are final, so a task's kind, target and payload cannot change once it
        // has been built.
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Delivers a player message by calling handleMessage on the message's own target with its type
     * and payload. The finally block marks the message processed even when the handler throws. A
     * PlayerFailure is logged as a warning and rethrown wrapped in a RuntimeException, so it still
     * leaves run; other runtime exceptions leave without the log line.
     */
    private final void deliverMessage() {
        PlayerMessage message = (PlayerMessage) this.payload;
        ((PlayerInternal) target).getClass();
        try {
            // Acquiring and releasing the message's monitor makes this thread wait for any current
            // holder of that lock, and it sees writes made before that lock was last released.
            synchronized (message) {}
            try {
                message.target.handleMessage(message.type, message.payload);
            } finally {
                // The processed flag is set in finally so that code waiting on the message is
                // signalled whether handleMessage returns normally or throws.
                message.markAsProcessed(true);
            }
            return;
        } catch (player.PlayerFailure failure) {
            util.Guard.logWarning("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", failure);
            throw new RuntimeException(failure);
        }
    }

    /**
     * Hands a value to a deferred provider exactly once. A delegate that is no longer the EMPTY
     * sentinel means a value was already supplied, so the call throws IllegalStateException. Under
     * the provider's lock the pending handler is taken out and the value installed as delegate,
     * and the handler is then called with the value after the lock is released.
     */
    private final void provideResult() {
        components.DeferredProvider provider = (components.DeferredProvider) target;
        inject.ValueProvider value = (inject.ValueProvider) this.payload;
        if (provider.delegate != components.DeferredProvider.EMPTY) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        analytics.DeferredHandler handler;
        // The handler swap and the delegate assignment happen under one lock, so code that also
        // locks the provider sees either both changes or neither.
        synchronized (provider) {
            handler = provider.handler;
            provider.handler = null;
            provider.delegate = value;
        }
        // The handler runs outside the synchronized block, so its code never runs while this
        // thread holds the provider's monitor.
        handler.handle(value);
    }

    /**
     * Adds a provider to a lazily built set. While the set's values are still null, the provider
     * is queued in pendingProviders to be resolved later. Once values exist, the provider is
     * resolved at once with get and its result added.
     */
    private final void addPending() {
        components.LazySet set = (components.LazySet) target;
        inject.ValueProvider provider = (inject.ValueProvider) this.payload;
        // The null check and the add share one lock, so a provider is not queued after the set has
        // switched over to holding resolved values, for code that locks the set as well.
        synchronized (set) {
            if (set.values == null) {
                set.pendingProviders.add(provider);
            } else {
                // provider.get runs while the set's monitor is held, so any lock that get takes is
                // acquired inside this one.
                set.values.add(provider.get());
            }
        }
    }

    /**
     * Sends analytics event 1013 for the video dispatcher's player, with an event time generated
     * from the collector's reading period. The decoder counters' monitor is taken and released
     * first, so earlier writes to the counters made under that lock are visible here.
     */
    private final void reportRenderEvent() {
        VideoEventDispatcher dispatcher = (VideoEventDispatcher) target;
        player.DecoderCounters counters = (player.DecoderCounters) this.payload;
        dispatcher.getClass();
        synchronized (counters) {}
        ComponentListener listener = dispatcher.listener;
        analytics.AnalyticsCollector collector = listener.player.analyticsCollector;
        collector.sendEvent(collector.generateEventTime(collector.periodQueue.readingPeriod), 1013, new analytics.EventAction(8));
    }

    @Override
    public final void run() {
        // Each case casts target and payload to the types it expects; a wrong pairing throws
        // ClassCastException out of run.
        switch (kind) {
            // Passes the loaded Typeface in payload to the callback in target.
            case 0: {
                text.FontCallback callback = (text.FontCallback) target;
                callback.onTypeface((Typeface) payload);
                return;
            }
            // Handles one received RTSP message, given as a list of text lines. A first line that
            // matches the status-line pattern makes it a response, which is matched to a pending
            // request by CSeq. Any other first line is treated as a request from the server and
            // answered with 405.
            case 1: {
                ClientCallbacks callbacks = (ClientCallbacks) target;
                FixedList lines = (FixedList) payload;
                rtsp.RtspClient client = callbacks.owner;
                client.getClass();
                // An empty line list throws here, before any matching.
                CharSequence firstLine = (CharSequence) lines.get(0);
                if (rtsp.MessageUtil.STATUS_LINE.matcher(firstLine).matches()) {
                    // A fresh matcher is built because group(1) may be read only after matches has
                    // run on that same matcher.
                    Matcher matcher = rtsp.MessageUtil.STATUS_LINE.matcher(firstLine);
                    util.Guard.checkArgument(matcher.matches());
                    String statusText = matcher.group(1);
                    statusText.getClass();
                    // This parse sits outside the try below, so a NumberFormatException here
                    // leaves run instead of becoming an RtspFailure.
                    int statusCode = Integer.parseInt(statusText);
                    // The first empty string separates headers from body, and it must come after
                    // the status line. For lines [status line, "CSeq: 3", "", "v=0"], emptyLine is
                    // 2, the headers are ["CSeq: 3"] and the body is "v=0".
                    int emptyLine = lines.indexOf("");
                    util.Guard.checkArgument(emptyLine > 0);
                    List headerLines = lines.subList(1, emptyLine);
                    support.ValueBuilder builder = new support.ValueBuilder(1);
                    builder.addAll(headerLines);
                    rtsp.RtspHeaders parsedHeaders = new rtsp.RtspHeaders(builder);
                    // Body lines after the separator are joined with LINE_BREAK; a separator that
                    // is the last line gives an empty body.
                    String body = new strings.LineJoiner(rtsp.MessageUtil.LINE_BREAK, 1).join(lines.subList(emptyLine + 1, lines.size()));
                    CompositeRecord response = new CompositeRecord(statusCode, parsedHeaders, body);
                    rtsp.RtspHeaders headers = (rtsp.RtspHeaders) response.first;
                    // A response must carry CSeq; checkNotNull rejects it otherwise, and the
                    // parsed number is the key into the client's pending requests.
                    String cseqText = headers.get("CSeq");
                    util.Guard.checkNotNull(cseqText);
                    int cseq = Integer.parseInt(cseqText);
                    rtsp.PendingRequest request = (rtsp.PendingRequest) rtsp.RtspClient.pendingRequests(client).get(cseq);
                    // A CSeq with no pending request drops the response without any callback or
                    // failure.
                    if (request != null) {
                        // The entry is removed before handling, so a second response with the same
                        // CSeq finds no request and is ignored.
                        rtsp.RtspClient.pendingRequests(client).remove(cseq);
                        int status = response.number;
                        int method = request.method;
                        Exception error;
                        // Parse errors and IllegalArgumentExceptions thrown while handling the
                        // status fall through to the dispatchFailure call after the catches; every
                        // normal path returns before reaching it.
                        try {
                            // Status 200 dispatches on the request method; 401 may retry with
                            // credentials; 461 reports a transport failure; 301 and 302 redirect;
                            // any other status fails with the method name and status, such as
                            // "<method> 404".
                            if (status != 200) {
                                if (status != 401) {
                                    if (status != 461) {
                                        if (status != 301 && status != 302) {
                                            rtsp.RtspClient.dispatchFailure(client, new rtsp.RtspFailure(rtsp.MessageUtil.methodName(method) + " " + status));
                                            return;
                                        }
                                        // A redirect resets sessionState to 0 unless it is -1,
                                        // which is left unchanged.
                                        if (client.sessionState != -1) {
                                            client.sessionState = 0;
                                        }
                                        // A redirect without Location ends the session through
                                        // onSessionFailure. Otherwise the new URI is stored
                                        // without its user info, that user info is kept as
                                        // credentials, and an OPTIONS request is sent to the
                                        // session URI with the current session id.
                                        String location = headers.get("Location");
                                        if (location == null) {
                                            client.sessionListener.onSessionFailure("Redirection without new location.", null);
                                            return;
                                        }
                                        Uri uri = Uri.parse(location);
                                        client.uri = rtsp.MessageUtil.removeUserInfo(uri);
                                        client.userInfo = rtsp.MessageUtil.parseUserInfo(uri);
                                        rtsp.RtspClient.requestSender(client).sendOptionsRequest(rtsp.RtspClient.sessionUri(client), client.sessionId);
                                        return;
                                    }
                                    // For 461, the Transport header is read from the original
                                    // request, not the response, and must be present. Method 10
                                    // with a transport that lacks "TCP" yields a TransportFailure;
                                    // every other combination yields a plain RtspFailure.
                                    String failureMessage = rtsp.MessageUtil.methodName(method) + " " + status;
                                    String transport = request.headers.get("Transport");
                                    util.Guard.checkNotNull(transport);
                                    rtsp.RtspClient.dispatchFailure(client, method == 10 && !transport.contains("TCP") ? new TransportFailure(failureMessage) : new rtsp.RtspFailure(failureMessage));
                                    return;
                                }
                                // A 401 is retried at most once, and only when credentials exist.
                                // hasUpdatedAuthentication is set after the retry, so a second 401
                                // reaches the failure path below.
                                if (client.userInfo != null && !client.hasUpdatedAuthentication) {
                                    headers.getClass();
                                    String headerName = rtsp.RtspHeaders.canonicalName("WWW-Authenticate");
                                    FixedList challenges = headers.values.getAll(headerName);
                                    // No challenge header throws a malformed-message exception,
                                    // which the catch turns into an RtspFailure.
                                    if (challenges.isEmpty()) {
                                        throw media.MediaParserException.createForMalformedMessage("Missing WWW-Authenticate header in a 401 response.", null);
                                    }
                                    // Each challenge is parsed in turn, and the loop stops at the
                                    // first with scheme 2. For challenges [A scheme 1, B scheme 2,
                                    // C] it keeps B; if none has scheme 2, the last one parsed is
                                    // kept.
                                    for (int i = 0; i < challenges.size(); i++) {
                                        client.authenticationInfo = rtsp.MessageUtil.parseWwwAuthenticate((String) challenges.get(i));
                                        if (client.authenticationInfo.scheme == 2) {
                                            break;
                                        }
                                    }
                                    rtsp.RtspClient.requestSender(client).retryLastRequest();
                                    client.hasUpdatedAuthentication = true;
                                    return;
                                }
                                rtsp.RtspClient.dispatchFailure(client, new rtsp.RtspFailure(rtsp.MessageUtil.methodName(method) + " " + status));
                                return;
                            }
                            // A successful response is routed by request method. Methods 1, 3, 7,
                            // 8, 9, 11 and 12 need no callback. An unknown method throws
                            // IllegalStateException, which neither catch clause takes, so it
                            // leaves run.
                            switch (method) {
                                case 1:
                                case 3:
                                case 7:
                                case 8:
                                case 9:
                                case 11:
                                case 12:
                                    return;
                                case 2:
                                    // The response body is parsed as a session description and
                                    // passed on together with the response headers.
                                    callbacks.onDescribeResponse(new ClientCallbacks(headers, 8, SessionDescriptionParser.parse((String) response.second)));
                                    return;
                                case 4:
                                    // The Public header is parsed into the method list given to
                                    // onOptionsResponse.
                                    callbacks.onOptionsResponse(new support.ValueBuilder(rtsp.MessageUtil.parsePublicHeader(headers.get("Public"))));
                                    return;
                                case 5:
                                    callbacks.onPauseResponse();
                                    return;
                                case 6: {
                                    // A missing Range gives RangeTiming.DEFAULT. A malformed
                                    // RTP-Info is downgraded to an empty track list instead of
                                    // failing the response.
                                    String range = headers.get("Range");
                                    RangeTiming timing = range == null ? RangeTiming.DEFAULT : RangeTiming.parse(range);
                                    collect.RegularFixedList trackInfo;
                                    try {
                                        String rtpInfo = headers.get("RTP-Info");
                                        trackInfo = rtpInfo == null ? FixedList.empty() : RtpInfoParser.parse(rtsp.RtspClient.sessionUri(client), rtpInfo);
                                    } catch (media.MediaParserException parseError) {
                                        trackInfo = FixedList.empty();
                                    }
                                    callbacks.onPlayResponse(new ClientCallbacks(timing, trackInfo));
                                    return;
                                }
                                case 10: {
                                    // Both Session and Transport are required, but only Session is
                                    // parsed and passed to onSetupResponse.
                                    String session = headers.get("Session");
                                    String transport = headers.get("Transport");
                                    if (session == null || transport == null) {
                                        throw media.MediaParserException.createForMalformedMessage("Missing mandatory session or transport header", null);
                                    }
                                    rtsp.SessionHeader sessionHeader = rtsp.MessageUtil.parseSessionHeader(session);
                                    callbacks.onSetupResponse(new wrappers.TaggedValue(sessionHeader, 2));
                                    return;
                                }
                                default:
                                    throw new IllegalStateException();
                            }
                        } catch (media.MediaParserException parseError) {
                            error = parseError;
                        } catch (IllegalArgumentException argumentError) {
                            error = argumentError;
                        }
                        // Reached only through the catch blocks; the caught exception is wrapped
                        // as the cause of an RtspFailure.
                        rtsp.RtspClient.dispatchFailure(client, new rtsp.RtspFailure(error));
                    }
                } else {
                    // An incoming request: answer it with "405 Method Not Allowed".
                    Matcher matcher = rtsp.MessageUtil.REQUEST_LINE.matcher(firstLine);
                    // A first line that matches neither pattern throws IllegalArgumentException
                    // out of run.
                    util.Guard.checkArgument(matcher.matches());
                    String methodText = matcher.group(1);
                    methodText.getClass();
                    rtsp.MessageUtil.parseMethod(methodText);
                    String uriText = matcher.group(2);
                    uriText.getClass();
                    Uri.parse(uriText);
                    int emptyLine = lines.indexOf("");
                    util.Guard.checkArgument(emptyLine > 0);
                    List headerLines = lines.subList(1, emptyLine);
                    support.ValueBuilder builder = new support.ValueBuilder(1);
                    builder.addAll(headerLines);
                    rtsp.RtspHeaders requestHeaders = builder.build();
                    new strings.LineJoiner(rtsp.MessageUtil.LINE_BREAK, 1).join(lines.subList(emptyLine + 1, lines.size()));
                    // The request must carry CSeq; getClass throws NullPointerException when it is
                    // absent.
                    String cseqText = requestHeaders.get("CSeq");
                    cseqText.getClass();
                    int cseq = Integer.parseInt(cseqText);
                    // The message sender record holds the owning client in second and the next
                    // outgoing sequence number in number.
                    CompositeRecord sender = client.messageSender;
                    rtsp.RtspClient owner = (rtsp.RtspClient) sender.second;
                    // The 405 reply repeats the request's CSeq, adds the client's user agent and
                    // session id as headers, and has an empty body.
                    CompositeRecord response = new CompositeRecord(405, new support.ValueBuilder(cseq, owner.userAgent, owner.sessionId).build(), "");
                    rtsp.RtspHeaders responseHeaders = (rtsp.RtspHeaders) response.first;
                    // The reply is refused if its CSeq header did not survive the header build.
                    util.Guard.checkArgument(responseHeaders.get("CSeq") != null);
                    // Serializes the reply as a status line, one "name: value" line per header
                    // value, an empty line and the body. A 405 gives the status line "RTSP/1.0 405
                    // Method Not Allowed". A status missing from the table throws
                    // IllegalArgumentException.
                    ListBuilder lineBuilder = new ListBuilder();
                    int status = response.number;
                    String reason;
                    switch (status) {
                        case 200:
                            reason = "OK";
                            break;
                        case 301:
                            reason = "Move Permanently";
                            break;
                        case 302:
                            reason = "Move Temporarily";
                            break;
                        case 400:
                            reason = "Bad Request";
                            break;
                        case 401:
                            reason = "Unauthorized";
                            break;
                        case 404:
                            reason = "Not Found";
                            break;
                        case 405:
                            reason = "Method Not Allowed";
                            break;
                        case 454:
                            reason = "Session Not Found";
                            break;
                        case 455:
                            reason = "Method Not Valid In This State";
                            break;
                        case 456:
                            reason = "Header Field Not Valid";
                            break;
                        case 457:
                            reason = "Invalid Range";
                            break;
                        case 461:
                            reason = "Unsupported Transport";
                            break;
                        case 500:
                            reason = "Internal Server Error";
                            break;
                        case 505:
                            reason = "RTSP Version Not Supported";
                            break;
                        default:
                            throw new IllegalArgumentException();
                    }
                    lineBuilder.add(util.Platform.format("%s %s %s", "RTSP/1.0", status, reason));
                    collect.MultiValueMap allHeaders = responseHeaders.asMultimap();
                    // A header with several values gets one line per value, in the order getAll
                    // returns them.
                    Iterator iterator = allHeaders.keySet().iterator();
                    while (iterator.hasNext()) {
                        String name = (String) iterator.next();
                        FixedList values = allHeaders.getAll(name);
                        for (int i = 0; i < values.size(); i++) {
                            lineBuilder.add(util.Platform.format("%s: %s", name, values.get(i)));
                        }
                    }
                    // With the empty body, the message ends in two empty strings: the separator
                    // and the body.
                    lineBuilder.add("");
                    lineBuilder.add((String) response.second);
                    collect.RegularFixedList message = lineBuilder.build();
                    owner.messageChannel.send(message);
                    // The next outgoing CSeq is raised to at least one past the incoming one. A
                    // counter of 4 with incoming CSeq 7 becomes 8; incoming CSeq 2 leaves it at 4.
                    sender.number = Math.max(sender.number, cseq + 1);
                }
                return;
            }

            // Writes raw bytes to the connection's output stream. A write failure is ignored once
            // the connection is closed; otherwise it is reported through onSendingFailed.
            case 2: {
                MessageWriter writer = (MessageWriter) target;
                byte[] msg = (byte[]) payload;
                writer.getClass();
                try {
                    writer.outputStream.write(msg);
                } catch (Exception err) {
                    if (writer.connection.closed) return;
                    ClientCallbacks callbacks = writer.connection.callbacks;
                    callbacks.onSendingFailed(err);
                }
                return;
            }
            // Installs the extractor's seek index on a media period. Without stream headers the
            // given index is used; with them, an unseekable index of the special duration value
            // replaces it. Duration, live status and seekability are still read from the given
            // index.
            case 3: {
                ExtractingMediaPeriod period = (ExtractingMediaPeriod) target;
                metadata.StreamHeaders headers = period.streamHeaders;
                SeekIndex seekIndex = (SeekIndex) payload;
                period.seekIndex = (headers == null) ? seekIndex : new UnseekableIndex(-9223372036854775807L);
                period.durationUs = seekIndex.getDurationUs();
                // The period counts as live only when its length is unknown and the index reports
                // the special duration value that the unseekable index is built with.
                period.isLive = !period.lengthKnown && seekIndex.getDurationUs() == -9223372036854775807L;
                period.dataType = period.isLive ? 7 : 1;
                // A period that is already prepared tells its listener the refreshed duration,
                // seekability and live state; otherwise preparation is tried again.
                if (period.prepared) {
                    period.listener.onSourceInfoRefreshed(period.durationUs, seekIndex.isSeekable(), period.isLive);
                } else {
                    period.maybeFinishPrepare();
                }
                return;
            }
            case 4: {
                ((channels.IntentReceiver) target).onIntent((Intent) payload);
                return;
            }
            // Runs the task and stores its result in the completion source; any Exception it
            // throws is stored instead, so it never leaves run.
            case 5: {
                completion.CompletionSource completionSource = (completion.CompletionSource) payload;
                channels.TaskCallable task = (channels.TaskCallable) target;
                try {
                    completionSource.setResult(task.call());
                } catch (Exception e) {
                    completionSource.setException(e);
                }
                return;
            }
            // Stores the new video size on the player before sending event 25 to its listeners, so
            // listeners that read the player see the new size.
            case 6: {
                VideoEventDispatcher dispatcher = (VideoEventDispatcher) target;
                dispatcher.getClass();
                PlayerImpl playerImpl = dispatcher.listener.player;
                media.VideoDimensions size = playerImpl.videoSize = (media.VideoDimensions) payload;
                player.VideoSizeEvent event = new player.VideoSizeEvent(size);
                playerImpl.listeners.sendEvent(25, event);
                return;
            }
            // Records the new video input format on the player, then sends analytics event 1017
            // with the current reading event time.
            case 7: {
                VideoEventDispatcher dispatcher = (VideoEventDispatcher) target;
                dispatcher.getClass();
                ComponentListener listener = dispatcher.listener;
                media.MediaFormat format = (media.MediaFormat) payload;
                listener.player.videoFormat = format;
                listener.player.analyticsCollector.sendEvent(listener.player.analyticsCollector.generateReadingEventTime(), 1017, new analytics.EventAction(10));
                return;
            }
            // Sends analytics event 1020 with the decoder counters, then clears the player's video
            // format. The counters' monitor is taken and released before they are read.
            case 8: {
                VideoEventDispatcher dispatcher = (VideoEventDispatcher) target;
                player.DecoderCounters counters = (player.DecoderCounters) payload;
                dispatcher.getClass();
                synchronized (counters) { }
                ComponentListener listener = dispatcher.listener;
                PlayerImpl playerImpl = listener.player;
                analytics.AnalyticsCollector collector = playerImpl.analyticsCollector;
                analytics.EventTime eventTime = collector.generateEventTime(collector.periodQueue.readingPeriod);
                collector.sendEvent(eventTime, 1020, new eventlog.EventCallback(eventTime, counters, 8));
                playerImpl.videoFormat = null;
                return;
            }
            // Deletes the app registered under the name in target. An IllegalStateException from
            // delete is swallowed, so the completion source still gets a null result. Any other
            // exception, including one from the lookup, becomes the completion's exception.
            case 9: {
                String name = (String) target;
                completion.CompletionSource completionSource = (completion.CompletionSource) payload;
                try {
                    apps.NamedApp app = apps.NamedApp.getInstance(name);
                    try { app.delete(); } catch (IllegalStateException ignored) { }
                    completionSource.setResult(null);
                } catch (Exception ex) {
                    completionSource.setException(ex);
                }
                return;
            }
            case 10: {
                // Unlike most cases, here the Intent is the target and the latch is the payload;
                // both are passed to the background service's static helper.
                CountDownLatch latch = (CountDownLatch) payload;
                FlutterFirebaseMessagingBackgroundService.v.K((Intent) target, latch);
                return;
            }
            // Requests a map tile over a message channel. The channel name is a fixed prefix plus
            // the API's suffix. The arguments are [overlay id, tile point, zoom], with zoom
            // widened to long and boxed, and the reply is handled by a callback bound to the
            // controller and channel name.
            case 11: {
                TileProviderController controller = (TileProviderController) target;
                overlays.TileOverlayHandle overlay = controller.tileOverlay;
                bridge.CallbackApiHandle api = overlay.callbackApi;
                Long zoom = (long) controller.zoom;
                String channelName = "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.getTileOverlayTile" + api.channelSuffix;
                maps.MapsMessageCodec codec = maps.MapsMessageCodec.INSTANCE;
                channels.MessageChannel channel = new channels.MessageChannel(api.messenger, channelName, codec, null);
                TilePoint tile = (TilePoint) payload;
                channel.send(
                    new ArrayList<>(Arrays.asList(overlay.overlayId, tile, zoom)),
                    new replies.ReplyCallback(controller, 8, channelName)
                );
                return;
            }
            case 12: {
                ViewGroup container = (ViewGroup) target;
                // Both values are null-checked under the given parameter names before
                // endViewTransition runs.
                checks.NullChecks.checkNotNull(container, "$container");
                androidx.fragment.app.f_2 host = (androidx.fragment.app.f_2) payload;
                checks.NullChecks.checkNotNull(host, "this$0");
                container.endViewTransition(null);
                androidx.fragment.app.g_2 cur = host.b;
                // Always ends with a NullPointerException.
                throw null;
            }
            case 13: {
                // The reply from the channel is forwarded into this holder.
                webview.ResultHolder result = new webview.ResultHolder(0);
                JsChannel channel = (JsChannel) target;
                webview.JsChannelApi api = channel.api;
                String message = (String) payload;
                // A null message fails here, before any channel is built.
                checks.NullChecks.checkNotNull(message, "messageArg");
                bindings.ApiRegistrar binding = api.registrar;
                binding.getClass();
                messaging.MessageCodec codec = binding.getCodec();
                // Posts the JavaScript message as [channel, message] on a fixed channel name,
                // using the codec from the registrar.
                new channels.MessageChannel(binding.messenger, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", codec, null)
                    .send(collections.Lists.listOf(channel, message), new webview.ReplyForwarder(result, 6));
                return;
            }
            case 14: {
                androidx.fragment.app.z_2 host = (androidx.fragment.app.z_2) target;
                activity.BackDispatcher dispatcher = (activity.BackDispatcher) payload;
                // Registers the back dispatcher with the host's back-invoker observer.
                activity.BackHandlerHost.addObserverForBackInvoker(host, dispatcher);
                return;
            }
            case 15: {
                // The target must be both an EventListener and a PluginChannel, since it is cast
                // to each.
                events.EventListener listener = (events.EventListener) target;
                plugin.PluginChannel sink = (plugin.PluginChannel) listener;
                sink.getClass();
                events.ChannelEvent event = (events.ChannelEvent) payload;
                checks.NullChecks.checkNotNull(event, "event");
                String channelName = event.getChannelName();
                tuples.KeyValue channelEntry = new tuples.KeyValue("channelName", channelName);
                String eventName = event.getEventName();
                tuples.KeyValue eventEntry = new tuples.KeyValue("eventName", eventName);
                String userId = event.getUserId();
                tuples.KeyValue userEntry = new tuples.KeyValue("userId", userId);
                String data = event.getData();
                // Forwards the event to the "onEvent" handler as a map with the keys channelName,
                // eventName, userId and data.
                sink.callHandler(collections.Maps.mapOf(channelEntry, eventEntry, userEntry, new tuples.KeyValue("data", data)), "onEvent");
                return;
            }
            case 16: {
                connection.ChannelSubscription subscription = (connection.ChannelSubscription) target;
                plugin.PluginChannel sink = subscription.pluginChannel;
                // The payload must be a SubscriptionException, and its message must be non-null.
                Throwable error = (errors.SubscriptionException) payload;
                String message = error.getMessage();
                sink.getClass();
                checks.NullChecks.checkNotNull(message, "message");
                tuples.KeyValue messageEntry = new tuples.KeyValue("message", message);
                String description = error.toString();
                // Sends the message and the exception's toString text to the "onSubscriptionError"
                // handler.
                sink.callHandler(collections.Maps.mapOf(messageEntry, new tuples.KeyValue("error", description)), "onSubscriptionError");
                return;
            }
            // Runs the wrapped task, and the finally block makes the executor schedule its next
            // task even when this one throws; the exception still leaves run.
            case 17: {
                Runnable r = (Runnable) payload;
                work.SequentialExecutor executor = (work.SequentialExecutor) target;
                executor.getClass();
                try {
                    r.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            }
            case 18: {
                dispatch.StateChange change = (dispatch.StateChange) payload;
                ((dispatch.StateListener) target).onChange(change);
                return;
            }
            case 19: {
                ((websocket.SocketConnection) target).reportError("An exception was thrown by the websocket", null, (Exception) payload);
                return;
            }
            case 20: {
                util.NetworkMonitor monitor = (util.NetworkMonitor) target;
                // The network type is read when the task runs, not when it was created.
                int networkType = monitor.getNetworkType();
                bandwidth.NetworkTypeListener listener = (bandwidth.NetworkTypeListener) payload;
                listener.onNetworkTypeChanged(networkType);
                return;
            }
            // Applies a playback info update only once every pending operation has been
            // acknowledged. With 3 pending acks, an update carrying 2 leaves 1 and is not applied,
            // though its discontinuity flag and reason are kept; a later update carrying 1 brings
            // the count to 0 and is applied. The last recorded reason wins.
            case 21: {
                PlayerImpl playerImpl = (PlayerImpl) target;
                int discontinuity = 0;
                long discontinuityPositionUs = -9223372036854775807L;
                PlaybackInfoUpdate update = (PlaybackInfoUpdate) payload;
                int remaining = playerImpl.pendingOperationAcks -= update.operationAcks;
                if (update.positionDiscontinuity) {
                    playerImpl.pendingDiscontinuityReason = update.discontinuityReason;
                    playerImpl.pendingDiscontinuity = true;
                }
                if (remaining == 0) {
                    MediaTimeline newTimeline = update.playbackInfo.timeline;
                    // When the timeline goes from non-empty to empty, the masking window index is
                    // reset to -1 and its position to 0.
                    if (!playerImpl.playbackInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
                        playerImpl.maskingWindowIndex = -1;
                        playerImpl.maskingWindowPositionMs = 0L;
                    }
                    // A non-empty timeline is assumed to be a PlaylistTimeline; the cast fails
                    // otherwise.
                    if (!newTimeline.isEmpty()) {
                        List timelines = Arrays.asList(((PlaylistTimeline) newTimeline).timelines);
                        // The playlist must hold exactly one timeline per media source holder.
                        // Holder `i` receives timeline `i`.
                        util.Guard.checkState(timelines.size() == playerImpl.mediaSourceHolders.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            ((player.MediaSourceHolder) playerImpl.mediaSourceHolders.get(i)).timeline = (MediaTimeline) timelines.get(i);
                        }
                    }
                    if (playerImpl.pendingDiscontinuity) {
                        // A discontinuity is reported when the period id changes or the requested
                        // content position differs from the current position.
                        if (!update.playbackInfo.periodId.equals(playerImpl.playbackInfo.periodId) || update.playbackInfo.requestedContentPositionUs != playerImpl.playbackInfo.positionUs) {
                            discontinuity = 1;
                        }
                        if (discontinuity != 0) {
                            // For an empty timeline or an ad period, the requested content
                            // position is used as is. Otherwise the period's offset in its window
                            // is added: 2,000,000 us requested plus a 500,000 us offset gives
                            // 2,500,000 us.
                            if (newTimeline.isEmpty() || update.playbackInfo.periodId.isAd()) {
                                discontinuityPositionUs = update.playbackInfo.requestedContentPositionUs;
                            } else {
                                PlaybackInfo info = update.playbackInfo;
                                MediaPeriodId periodId = info.periodId;
                                long positionUs = info.requestedContentPositionUs;
                                Object periodUid = periodId.periodUid;
                                TimelinePeriod period = playerImpl.period;
                                // getPeriodByUid fills the player's reused period object, which
                                // supplies positionInWindowUs on the next lines.
                                newTimeline.getPeriodByUid(periodUid, period);
                                discontinuityPositionUs = positionUs + period.positionInWindowUs;
                            }
                        }
                    } else {
                        // Without a pending discontinuity, the same sentinel that
                        // `discontinuityPositionUs` starts with is passed on.
                        discontinuityPositionUs = -9223372036854775807L;
                    }
                    // The pending flag is cleared before updatePlaybackInfo, so a discontinuity is
                    // reported at most once per applied update.
                    playerImpl.pendingDiscontinuity = false;
                    playerImpl.updatePlaybackInfo(update.playbackInfo, 1, discontinuity != 0, playerImpl.pendingDiscontinuityReason, discontinuityPositionUs, -1, false);
                    return;
                }
                return;
            }
            case 22: // deliverMessage
                // Helper kinds are dispatched to private methods, so run returns right after each
                // of them.
                deliverMessage();
                return;
            case 23: // provideResult
                provideResult();
                return;
            case 24: // addPending
                addPending();
                return;
            case 25: // reportRenderEvent
                reportRenderEvent();
                return;
            // Posts the render event onto the dispatcher's handler thread; when the dispatcher has
            // no handler, the event is dropped.
            case 26: {
                codec.RenderEvent event = (codec.RenderEvent) payload;
                VideoEventDispatcher dispatcher = ((io.flutter.plugin.editing.RendererHolder) target).renderer.eventDispatcher;
                Handler handler = dispatcher.handler;
                if (handler != null) {
                    handler.post(new codec.DispatchTask(dispatcher, event, 2));
                }
                return;
            }
            case 27: {
                JobParameters params = (JobParameters) payload;
                JobInfoSchedulerService service = (JobInfoSchedulerService) target;
                // Passing false tells the job scheduler the job is finished and should not be
                // rescheduled.
                service.jobFinished(params, false);
                return;
            }
            case 28: {
                executors.ThreadConfig config = (executors.ThreadConfig) target;
                Runnable r = (Runnable) payload;
                // Thread priority and the optional StrictMode policy are set on the running thread
                // before the task runs, and they are not restored afterwards.
                android.os.Process.setThreadPriority(config.priority);
                StrictMode.ThreadPolicy policy = config.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                r.run();
                return;
            }
            // Runs the callable and completes the holder's future with its result. A null result
            // is stored as the NULL marker, because null in the value slot means the future has no
            // value yet. The CAS succeeds only from null, so a future that already holds a value
            // keeps it and is not completed again.
            default: {
                io.flutter.plugin.editing.FutureHolder holder = (io.flutter.plugin.editing.FutureHolder) payload;
                Callable callable = (Callable) target;
                try {
                    Object result = callable.call();

                    executors.ResultFuture future = holder.future;
                    future.getClass();

                    Object value = result == null ? futures.FutureBase.NULL : result;
                    if (futures.FutureBase.ATOMIC_HELPER.casValue(future, null, value)) {
                        futures.FutureBase.complete(future);
                    }
                } catch (Exception e) {
                    // Exceptions from `call` are passed to `holder.setException` instead of leaving
                    // `run`.
                    holder.setException(e);
                }
                return;
            }

        }
    }

    /** Same as the three-argument form; the third argument is not stored. */
    public TaskRunner(Object target, Object payload, Object extra, int kind) {
        // Parameter order differs from the first constructor: payload is second and kind is last.
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
