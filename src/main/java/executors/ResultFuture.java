package executors;

/** A future of a task's result. */
public final class ResultFuture extends futures.FutureBase {
}
