package executors;

import android.os.StrictMode;

/** The priority and StrictMode policy of a task's thread. */
public final class ThreadConfig {

    public final int priority;
    /**
     * Both are fixed at construction. The policy object is held as given.
     */
    public final StrictMode.ThreadPolicy threadPolicy;

    public ThreadConfig(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
