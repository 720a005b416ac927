/*
 * Delivers each event to every listener, in the order they were added.
 */
package player;

import java.util.concurrent.CopyOnWriteArrayList;

/** Listeners that each get every event. */
public final class ListenerSet {

    private final CopyOnWriteArrayList<PlayerListener> listeners = new CopyOnWriteArrayList<>();

    public void add(PlayerListener listener) {
        listeners.add(listener);
    }

    public void sendEvent(int eventFlag, Object event) {
        // Because the list is copy-on-write, a listener can be added during delivery without
        // error; the new listener hears only later events.
        for (PlayerListener listener : listeners) {
            listener.onEvent(eventFlag, event);
        }
    }
}
