/*
 * Returns null until a delegate is installed, then forwards each get to it. The volatile delegate
 * makes a delegate installed on one thread visible to readers on other threads.
 */
package components;

import analytics.DeferredHandler;
import inject.ValueProvider;

/** A provider whose delegate is installed later, once. */
public final class DeferredProvider implements ValueProvider {

    public static final ValueProvider EMPTY = () -> null;

    public volatile ValueProvider delegate = EMPTY;
    public DeferredHandler handler;

    public DeferredProvider(DeferredHandler handler) {
        this.handler = handler;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
