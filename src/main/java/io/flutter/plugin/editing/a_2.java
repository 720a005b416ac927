package io.flutter.plugin.editing;

/** Holds a `codec.VideoRenderer`. */
public final class a_2 {

    public final Object n;

    public a_2(Object n) {
        this.n = n;
    }
}
