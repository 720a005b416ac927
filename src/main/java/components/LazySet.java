/*
 * Resolves every provider once, on the first get, into a set of their values. It then drops the
 * providers and returns that same set on later calls.
 */
package components;

import inject.ValueProvider;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/** The set of the providers' values, resolved on first read. */
public final class LazySet implements ValueProvider {

    public Set values;
    public final Set pendingProviders;

    public LazySet(Collection providers) {
        this.pendingProviders = new LinkedHashSet(providers);
    }

    @Override
    public synchronized Set get() {
        if (values == null) {
            values = new HashSet();
            for (Object provider : pendingProviders) {
                values.add(((ValueProvider) provider).get());
            }
            // Clearing releases the providers, and values stays non-null so the loop never runs
            // again. Equal values from different providers collapse into one entry.
            pendingProviders.clear();
        }
        return values;
    }
}
