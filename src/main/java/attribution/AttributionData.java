/*
 * Immutable value holding a network name, a campaign id and an integer status read from an
 * attribution response. Equality, hashing and the text form all use these three fields.
 */
package attribution;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class AttributionData {

    /** network */
    public final String network;
    /** campaignId */
    public final String campaignId;
    /** status */
    public final int status;

    public AttributionData(String network, String campaignId, int status) {
        this.network = network;
        this.campaignId = campaignId;
        this.status = status;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AttributionData)) return false;
        AttributionData other = (AttributionData) obj;
        // Intrinsics.areEqual tolerates nulls, but hashCode dereferences both strings, so both
        // must be non-null. The fetch job fills them from JSONObject.getString, which does not
        // return null.
        if (!Intrinsics.areEqual(this.network, other.network)) return false;
        if (!Intrinsics.areEqual(this.campaignId, other.campaignId)) return false;
        if (this.status != other.status) return false;
        return true;
    }

    public int hashCode() {
        int h = this.network.hashCode();
        h = h * 31 + this.campaignId.hashCode();
        h = h * 31 + Integer.hashCode(this.status);
        return h;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(com.bumptech.glide.c_2.r(""));
        StringUtils.appendField(sb, this.network, "");
        StringUtils.appendField(sb, this.campaignId, "");
        // The status is appended as a plain number, and a closing parenthesis ends the text form.
        return sb.append(this.status).append(')').toString();
    }
}
