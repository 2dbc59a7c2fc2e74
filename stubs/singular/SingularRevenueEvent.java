// Stand-in for the Singular attribution SDK (not served): an ad revenue event, as JSON.
package singular;

import org.json.JSONException;
import org.json.JSONObject;

public class SingularRevenueEvent extends JSONObject {
    public final String[] requiredKeys = {"ad_platform", "ad_currency", "ad_revenue"};

    public SingularRevenueEvent(double revenue, String platform, String currency) {
        try {
            put("ad_platform", platform);
            put("ad_currency", currency);
            put("ad_revenue", revenue);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
