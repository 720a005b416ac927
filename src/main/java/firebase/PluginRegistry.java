package firebase;

import java.util.HashMap;

/** The plugin's instances. */
public final class PluginRegistry {

    public static final HashMap INSTANCES = new HashMap();
}
