package wrappers;

/** A value with the variant that tags it. */
public final class TaggedValue {

    public final Object value;
    public final int kind;

    /**
     * kind tells which variant value is; both are kept as given.
     */
    public TaggedValue(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
