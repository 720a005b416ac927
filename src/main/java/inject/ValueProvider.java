package inject;

/** Provides a value; handed in by the caller. */
public interface ValueProvider {

    /**
     * May return null, as DeferredProvider.EMPTY does.
     */
    Object get();
}
