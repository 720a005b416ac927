package io.flutter.plugin.editing;

import executors.ResultFuture;

/** Completes an `executors.ResultFuture` with a task's failure. */
public final class j_2 {

    public final Object n;

    /** Creates the holder. */
    public j_2(Object n) {
        this.n = n;
    }

    /** Completes the future with `exception`. */
    public void f(Throwable exception) {
        ((ResultFuture) n).setException(exception);
    }
}
