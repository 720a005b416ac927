package channels;

/** A task with a result; handed in by the caller. */
public interface TaskCallable {

    /** Runs the task. */
    Object call() throws Exception;
}
