/*
 * Passes a task's failure on to the future it holds; this has effect only if that future is not
 * settled yet.
 */
package io.flutter.plugin.editing;

import executors.ResultFuture;

/** Completes an `executors.ResultFuture` with a task's failure. */
public final class FutureHolder {

    public final ResultFuture future;

    public FutureHolder(ResultFuture future) {
        this.future = future;
    }

    public void setException(Throwable exception) {
        future.setException(exception);
    }
}
