/*
 * Builds an insertion-ordered map from pairs; a repeated key keeps its first position but takes
 * the last value given.
 */
package collections;

import java.util.LinkedHashMap;
import tuples.KeyValue;

/** Map factories. */
public final class Maps {

    public static LinkedHashMap mapOf(KeyValue... pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (KeyValue pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
