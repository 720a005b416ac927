package text;

/** Receives a loaded typeface; handed in by the caller. */
public interface FontCallback {

    /**
     * May receive null.
     */
    void onTypeface(android.graphics.Typeface typeface);
}
