/*
 * Base of the read-only lists; empty returns a new zero-length list backed by an array.
 */
package collect;

import java.util.AbstractList;

/** An unmodifiable list. */
public abstract class FixedList extends AbstractList {

    public static RegularFixedList empty() {
        return new RegularFixedList(new Object[0]);
    }
}
