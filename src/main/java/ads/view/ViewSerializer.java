/*
 * Converts Android views to JSON, either as a new object or into one supplied.
 */
package ads.view;

import android.view.View;

import org.json.JSONObject;

public interface ViewSerializer {
    JSONObject toJson(View view);
    void fillViewJson(View view, JSONObject json, ViewLayout layout, boolean isRoot, boolean readonly);
}
