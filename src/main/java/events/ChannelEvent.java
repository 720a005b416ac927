package events;

/** An event on a subscribed channel. */
public final class ChannelEvent {

    private final String channelName;
    private final String eventName;
    private final String userId;
    private final String data;

    public ChannelEvent(String channelName, String eventName, String userId, String data) {
        this.channelName = channelName;
        this.eventName = eventName;
        this.userId = userId;
        this.data = data;
    }

    /** The channel. */
    public String getChannelName() {
        return channelName;
    }

    /** The event's name. */
    public String getEventName() {
        return eventName;
    }

    /** The sending user, or null. */
    public String getUserId() {
        return userId;
    }

    /** The event's data. */
    public String getData() {
        return data;
    }
}
