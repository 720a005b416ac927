/*
 * Keeps a process-wide registry of apps by name. Initializing a name again replaces its entry, and
 * looking up an unknown name throws.
 */
package apps;

import java.util.concurrent.ConcurrentHashMap;

/** An app registered by name. */
public final class NamedApp {

    private static final ConcurrentHashMap<String, NamedApp> APPS = new ConcurrentHashMap<>();

    private final String name;

    private NamedApp(String name) {
        this.name = name;
    }

    public static NamedApp initializeApp(String name) {
        NamedApp app = new NamedApp(name);
        APPS.put(name, app);
        return app;
    }

    public static NamedApp getInstance(String name) {
        NamedApp app = APPS.get(name);
        if (app == null) {
            throw new IllegalStateException("No app named " + name);
        }
        return app;
    }

    public void delete() {
        // The two-argument remove succeeds only if this exact instance is still registered, so a
        // second delete throws. Deleting an app that a later initializeApp has replaced also
        // throws.
        if (!APPS.remove(name, this)) {
            throw new IllegalStateException("App " + name + " was deleted");
        }
    }
}
