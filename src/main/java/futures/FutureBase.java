/*
 * A future that is settled once: the first set or setException wins a compare-and-set on the
 * volatile value, and later attempts are ignored. Waiters are woken under the future's monitor. A
 * null result is stored as the NULL sentinel and an exception is wrapped in a Failure, so a null
 * in value means not yet settled.
 */
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A future completed once, with a value or an exception. */
public abstract class FutureBase {

    public static final Object NULL = new Object();
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    volatile Object value;

    public static final class AtomicHelper {

        private static final AtomicReferenceFieldUpdater<FutureBase, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Object.class, "value");

        public boolean casValue(FutureBase future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    private record Failure(Throwable exception) {}

    public static void complete(FutureBase future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    public void set(Object value) {
        settle(value == null ? NULL : value);
    }

    public void setException(Throwable exception) {
        settle(new Failure(exception));
    }

    private void settle(Object result) {
        if (ATOMIC_HELPER.casValue(this, null, result)) {
            complete(this);
        }
    }

    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            // The loop guards against spurious wakeups. complete notifies under this same monitor
            // after the compare-and-set, so a waiter that saw null is still woken.
            while (value == null) {
                wait();
            }
        }
        Object result = value;
        if (result instanceof Failure) {
            // The stored throwable is thrown again, wrapped in an ExecutionException, on every
            // get.
            throw new ExecutionException(((Failure) result).exception());
        }
        // The sentinel is turned back into null for the caller.
        return result == NULL ? null : result;
    }
}
