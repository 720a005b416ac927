/*
 * Collects elements in order and copies them into a new array-backed list on each build, so later
 * adds don't change lists already built.
 */
package collect;

import java.util.ArrayList;

/** Builds a `RegularFixedList`. */
public final class ListBuilder {

    private final ArrayList elements = new ArrayList();

    public ListBuilder add(Object element) {
        elements.add(element);
        return this;
    }

    public RegularFixedList build() {
        return new RegularFixedList(elements.toArray());
    }
}
