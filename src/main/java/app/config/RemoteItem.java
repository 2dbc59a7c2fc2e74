package app.config;

import org.json.JSONObject;

/** One entry of the remote list, kept as the JSON object it was read from. */
public final class RemoteItem {
    public final JSONObject json;

    public RemoteItem(JSONObject json) {
        this.json = json;
    }
}
