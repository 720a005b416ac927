package dispatch;

/** A change of a connection's state. */
public class StateChange {
}
