package channels;

/** What the app reads of a notification channel: its id and importance (0 when the user blocked it). */
public final class ChannelInfo {
    public final String id;
    public final int importance;

    public ChannelInfo(String id, int importance) {
        this.id = id;
        this.importance = importance;
    }
}
