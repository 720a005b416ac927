package analytics;

/** Waits for a deferred provider's value; handed in by the caller. */
public interface DeferredHandler {

    /**
     * Gets the provider itself, whose value may not be installed yet.
     */
    void handle(inject.ValueProvider provider);
}
