/*
 * Maps each key to an ordered list of values and keeps keys in the order they were first inserted.
 */
package collect;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

/** Keys in insertion order, each with its values in order. */
public final class MultiValueMap {

    private final LinkedHashMap<Object, ArrayList> entries = new LinkedHashMap<>();

    public void put(Object key, Object value) {
        entries.computeIfAbsent(key, k -> new ArrayList()).add(value);
    }

    public Set keySet() {
        return entries.keySet();
    }

    public FixedList getAll(Object key) {
        ArrayList values = entries.get(key);
        // An absent key yields an empty list rather than null. Present values are copied, so the
        // result doesn't follow later puts.
        return values == null ? FixedList.empty() : new RegularFixedList(values.toArray());
    }
}
