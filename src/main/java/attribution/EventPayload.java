/*
 * Pairs an event name with an event value. toJson writes both into a JSON object under two keys,
 * and AnalyticsTracker sends that JSON as the referrer argument of a request. Equality and hashing
 * treat either field as nullable.
 */
package attribution;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import text.StringUtils;

public final class EventPayload {

    public final String eventName;

    public final String eventValue;

    public EventPayload(String eventName, String eventValue) {
        this.eventName = eventName;
        this.eventValue = eventValue;
    }

    /**
     * A JSONException from put is rethrown unchecked. JSONObject.put with a null value removes the
     * key, so a null field is left out of the output.
     */
    public final String toJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(com.bumptech.glide.c_2.r(""), this.eventName);
            jsonObject.put(com.bumptech.glide.c_2.r(""), this.eventValue);
            String jSONObject = jsonObject.toString();
            return jSONObject;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EventPayload)) return false;
        EventPayload other = (EventPayload) obj;
        if (!Intrinsics.areEqual(this.eventName, other.eventName)) return false;
        if (!Intrinsics.areEqual(this.eventValue, other.eventValue)) return false;
        return true;
    }

    public int hashCode() {
        String str = this.eventName;
        // A null field hashes as zero, so two payloads with both fields null hash to 0; this
        // agrees with equals, which also accepts nulls.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.eventValue;
        int i = 0;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(com.bumptech.glide.c_2.r(""));
        StringUtils.appendField(sb, this.eventName, "");
        // The value is appended last and closed with a parenthesis.
        return StringUtils.appendFieldChar(sb, this.eventValue, ')');
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
