/*
 * Exposes an array as a read-only list; the array is kept as given, so changes to it show through
 * the list.
 */
package collect;

/** A `FixedList` over an array. */
public final class RegularFixedList extends FixedList {

    private final Object[] elements;

    public RegularFixedList(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
