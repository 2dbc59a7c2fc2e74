package app.config;

import org.json.JSONObject;

public final class RemoteItem {
    public final JSONObject json;

    public RemoteItem(JSONObject json) {
        this.json = json;
    }
}
