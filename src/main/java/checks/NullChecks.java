/*
 * Throws a NullPointerException naming the parameter when a required argument is null.
 */
package checks;

/** Null checks on named parameters. */
public final class NullChecks {

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
