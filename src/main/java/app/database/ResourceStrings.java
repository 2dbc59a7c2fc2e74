/*
 * Immutable-by-default bundle of thirteen string fields. The default constructor fills each field
 * from c_2.r, and the copy constructor takes a field-by-field snapshot of another instance.
 * rawToken, rawSecret and rawCode are the only non-final fields, so they alone can change after
 * construction.
 */
package app.database;

public final class ResourceStrings {
    public final String rawName;
    public final String rawLabel;
    public final String rawTitle;
    public final String rawSubtitle;
    public final String rawBody;
    public final String rawFooter;
    public final String rawHint;
    public final String rawTag;
    public final String rawKey;
    /**
     * Non-final, so it can be reassigned later. A copy made earlier keeps the old reference and
     * does not follow the change.
     */
    public String rawToken;
    public String rawSecret;
    public String rawCode;
    public final String rawDefault;

    public ResourceStrings() {
        this.rawName = com.bumptech.glide.c_2.r("");
        this.rawLabel = com.bumptech.glide.c_2.r("");
        this.rawTitle = com.bumptech.glide.c_2.r("");
        this.rawSubtitle = com.bumptech.glide.c_2.r("");
        this.rawBody = com.bumptech.glide.c_2.r("");
        this.rawFooter = com.bumptech.glide.c_2.r("");
        this.rawHint = com.bumptech.glide.c_2.r("");
        this.rawTag = com.bumptech.glide.c_2.r("");
        this.rawKey = com.bumptech.glide.c_2.r("");
        this.rawToken = com.bumptech.glide.c_2.r("");
        this.rawSecret = com.bumptech.glide.c_2.r("");
        this.rawCode = com.bumptech.glide.c_2.r("");
        this.rawDefault = com.bumptech.glide.c_2.r("");
    }

    /**
     * Copies references rather than deep-copying, which is enough because all fields are immutable
     * Strings.
     */
    public ResourceStrings(ResourceStrings other) {
        this.rawName = other.rawName;
        this.rawLabel = other.rawLabel;
        this.rawTitle = other.rawTitle;
        this.rawSubtitle = other.rawSubtitle;
        this.rawBody = other.rawBody;
        this.rawFooter = other.rawFooter;
        this.rawHint = other.rawHint;
        this.rawTag = other.rawTag;
        this.rawKey = other.rawKey;
        this.rawToken = other.rawToken;
        this.rawSecret = other.rawSecret;
        this.rawCode = other.rawCode;
        this.rawDefault = other.rawDefault;
    }
}
