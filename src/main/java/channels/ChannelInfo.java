/*
 * An id paired with an importance value, both fixed at construction.
 */
package channels;

public final class ChannelInfo {
    public final String id;
    public final int importance;

    public ChannelInfo(String id, int importance) {
        this.id = id;
        this.importance = importance;
    }
}
