/*
 * Holds process-wide attribution key strings and three preference stores, all set once in the
 * static initializer when the class is first used. The three keys are first given literal values
 * and then reassigned, so only the reassigned values are visible once initialization ends.
 */
package attribution;

import kotlin.reflect.KProperty;

import app.prefs.flow.PreferenceRepository;

import references.FieldPropertyRef;

public final class AttributionKeys {
    public static String networkKey;
    public static String campaignKey;
    public static String organicKey;
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final AttributionKeys INSTANCE;
    public static final PreferenceRepository installFlag;
    public static final PreferenceRepository referrerPref;
    public static final PreferenceRepository campaignPref;

    static {
        networkKey = "network";
        campaignKey = "campaign_id";
        organicKey = "organic";
        networkKey = com.bumptech.glide.c_2.r("");
        campaignKey = com.bumptech.glide.c_2.r("");
        organicKey = com.bumptech.glide.c_2.r("");
        // Three property references, one for each of the preference stores below.
        $$delegatedProperties = new KProperty[]{new FieldPropertyRef(AttributionKeys.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r("")), new FieldPropertyRef(AttributionKeys.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r("")), new FieldPropertyRef(AttributionKeys.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""))};
        // INSTANCE is created before the preference fields are assigned; the constructor is empty,
        // so it reads none of them.
        INSTANCE = new AttributionKeys();
        // The install flag defaults to false and the referrer and campaign stores to empty
        // strings, the same types and defaults as the three preferences AnalyticsTracker builds.
        installFlag = new PreferenceRepository(com.bumptech.glide.c_2.r(""), Boolean.FALSE);
        referrerPref = new PreferenceRepository(com.bumptech.glide.c_2.r(""), "");
        campaignPref = new PreferenceRepository(com.bumptech.glide.c_2.r(""), "");
    }

    public AttributionKeys() {
    }
}
