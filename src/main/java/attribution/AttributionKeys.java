package attribution;

import kotlin.reflect.KProperty;

import prefs.Preference;

import zh.l_2;

public final class AttributionKeys {
    public static String networkKey;
    public static String campaignKey;
    public static String organicKey;
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final AttributionKeys INSTANCE;
    public static final Preference installFlag;
    public static final Preference referrerPref;
    public static final Preference campaignPref;

    static {
        networkKey = "network";
        campaignKey = "campaign_id";
        organicKey = "organic";
        networkKey = com.bumptech.glide.c_2.r("");
        campaignKey = com.bumptech.glide.c_2.r("");
        organicKey = com.bumptech.glide.c_2.r("");
        $$delegatedProperties = new KProperty[]{new l_2(AttributionKeys.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r("")), new l_2(AttributionKeys.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r("")), new l_2(AttributionKeys.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""))};
        INSTANCE = new AttributionKeys();
        installFlag = new Preference(com.bumptech.glide.c_2.r(""), Boolean.FALSE);
        referrerPref = new Preference(com.bumptech.glide.c_2.r(""), "");
        campaignPref = new Preference(com.bumptech.glide.c_2.r(""), "");
    }

    public AttributionKeys() {
    }
}
