package collect;

import java.util.ArrayList;

/** Builds a `RegularFixedList`. */
public final class ListBuilder {

    private final ArrayList elements = new ArrayList();

    /** Appends `element`. */
    public ListBuilder add(Object element) {
        elements.add(element);
        return this;
    }

    /** The elements added so far. */
    public RegularFixedList build() {
        return new RegularFixedList(elements.toArray());
    }
}
