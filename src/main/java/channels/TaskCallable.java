package channels;

/** A task with a result; handed in by the caller. */
public interface TaskCallable {

    /**
     * May throw any checked exception; the caller deals with it.
     */
    Object call() throws Exception;
}
