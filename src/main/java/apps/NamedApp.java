package apps;

import java.util.HashMap;

/** An app registered by name. */
public final class NamedApp {

    private static final HashMap<String, NamedApp> APPS = new HashMap<>();

    private final String name;
    private boolean deleted;

    private NamedApp(String name) {
        this.name = name;
    }

    /** Creates and registers an app. */
    public static synchronized NamedApp initializeApp(String name) {
        NamedApp app = new NamedApp(name);
        APPS.put(name, app);
        return app;
    }

    /** The app registered as `name`; `IllegalStateException` when none is. */
    public static synchronized NamedApp getInstance(String name) {
        NamedApp app = APPS.get(name);
        if (app == null) {
            throw new IllegalStateException("NamedApp " + name + " doesn't exist.");
        }
        return app;
    }

    /** Unregisters the app; `IllegalStateException` once deleted. */
    public void delete() {
        synchronized (NamedApp.class) {
            if (deleted) {
                throw new IllegalStateException("NamedApp " + name + " was deleted");
            }
            deleted = true;
            APPS.remove(name);
        }
    }
}
