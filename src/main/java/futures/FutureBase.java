package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A future completed once, with a value or an exception. */
public abstract class FutureBase {

    public static final Object NULL = new Object();
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    volatile Object value;

    /** Compare-and-set of a future's `value`. */
    public static final class AtomicHelper {

        private static final AtomicReferenceFieldUpdater<FutureBase, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Object.class, "value");

        /** Sets `update` when the value is `expect`. */
        public boolean casValue(FutureBase future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    private static final class Failure {
        final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    /** Wakes the threads waiting in `get()`. */
    public static void complete(FutureBase future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    /** Completes with `value` unless already complete. */
    public boolean set(Object value) {
        return completeWith(value == null ? NULL : value);
    }

    /** Completes with `exception` unless already complete. */
    public boolean setException(Throwable exception) {
        return completeWith(new Failure(exception));
    }

    private boolean completeWith(Object result) {
        if (!ATOMIC_HELPER.casValue(this, null, result)) {
            return false;
        }
        complete(this);
        return true;
    }

    /** Waits for completion, then returns the value or throws `ExecutionException`. */
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (value == null) {
                wait();
            }
        }
        Object result = value;
        if (result instanceof Failure) {
            throw new ExecutionException(((Failure) result).exception);
        }
        return result == NULL ? null : result;
    }
}
