package io.flutter.plugin.editing;

import executors.ResultFuture;

/** Completes an `executors.ResultFuture` with a task's failure. */
public final class j_2 {

    public final Object n;

    public j_2(Object n) {
        this.n = n;
    }

    public void f(Throwable exception) {
        ((ResultFuture) n).setException(exception);
    }
}
