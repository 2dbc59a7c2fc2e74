package configcache;

import org.json.JSONObject;

/** Stand-in for Firebase Remote Config's cache of one set of values (the activated ones, or the defaults). */
public final class ConfigCache {
    private JSONObject values = new JSONObject();

    public synchronized JSONObject values() {
        return values;
    }

    /** Keeps these values; true when they differ from the kept ones. */
    public synchronized boolean replace(JSONObject next) {
        boolean changed = !next.toString().equals(values.toString());
        values = next;
        return changed;
    }
}
