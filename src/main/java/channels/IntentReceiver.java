package channels;

/** Receives an intent; handed in by the caller. */
public interface IntentReceiver {

    /**
     * Called once for each intent the caller hands in.
     */
    void onIntent(android.content.Intent intent);
}
