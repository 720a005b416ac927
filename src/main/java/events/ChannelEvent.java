/*
 * An immutable record of an event received on a subscribed channel, holding the channel name,
 * event name, user id and data string. Each getter returns its field unchanged, including null.
 */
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

    public String getChannelName() {
        return channelName;
    }

    public String getEventName() {
        return eventName;
    }

    public String getUserId() {
        return userId;
    }

    public String getData() {
        return data;
    }
}
