package events;

/** Hears channel events. */
public interface EventListener {
}
