/*
 * Runs tasks one at a time over another executor. Each command is wrapped and queued, and only the
 * active wrapper is handed on. scheduleNext takes the next wrapper from the queue.
 */
package work;

import app.tasks.TaskRunner;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs its tasks one at a time, in order, on another executor. */
public final class SequentialExecutor implements Executor {

    private final Executor executor;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private Runnable active;

    public SequentialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        queue.add(new TaskRunner(this, 17, command));
        // A task queued while another is active waits. In the test the next task starts only after
        // the previous one has run, even when it threw.
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        // Polling an empty queue leaves active null, so the next call to execute starts the queue
        // again.
        active = queue.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
