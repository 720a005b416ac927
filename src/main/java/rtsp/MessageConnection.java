/*
 * Owns the writer for the outgoing stream and turns each message's lines into UTF-8 bytes. The
 * actual write is handed to the executor, so it happens wherever that executor runs its tasks.
 */
package rtsp;

import app.tasks.ClientCallbacks;
import app.tasks.TaskRunner;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Executor;

/** A client's connection to the server: messages out, and the listener for those coming in. */
public final class MessageConnection {

    public final ClientCallbacks callbacks;
    public final MessageWriter writer;
    public boolean closed;
    private final Executor executor;

    public MessageConnection(ClientCallbacks callbacks, OutputStream outputStream, Executor executor) {
        this.callbacks = callbacks;
        this.executor = executor;
        this.writer = new MessageWriter(this, outputStream);
    }

    public void send(List lines) {
        // StringJoiner puts CRLF only between lines, so a message ends in a blank line only if the
        // list ends with empty strings.
        byte[] bytes = new strings.LineJoiner(MessageUtil.LINE_BREAK, 1).join(lines).getBytes(StandardCharsets.UTF_8);
        // The write runs as a kind-2 task on the writer. With Runnable::run, as in the tests, the
        // bytes are written before send returns.
        executor.execute(new TaskRunner(writer, 2, bytes));
    }
}
