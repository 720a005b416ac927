package completion;

/** A future that its producer completes. */
public final class CompletionSource extends futures.FutureBase {

    /**
     * Only the first result or exception counts. Later ones are ignored.
     */
    public void setResult(Object result) {
        set(result);
    }
}
