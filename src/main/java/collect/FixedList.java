package collect;

import java.util.AbstractList;

/** An unmodifiable list. */
public abstract class FixedList extends AbstractList {

    /** An empty list. */
    public static RegularFixedList empty() {
        return new RegularFixedList(new Object[0]);
    }
}
