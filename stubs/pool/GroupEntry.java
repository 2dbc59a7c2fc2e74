// Stand-in for the entry of Glide's grouped linked map (not served): one key's values, linked in a ring with the others.
package pool;

import java.util.ArrayList;

public class GroupEntry {
    public final PooledKey key;
    public ArrayList values;
    public GroupEntry next;
    public GroupEntry prev;

    public GroupEntry(PooledKey key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}
