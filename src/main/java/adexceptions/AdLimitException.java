package adexceptions;

import aderrors.AdErrorResult;

/** An ad request refused because a daily limit is reached; type holds one bit per limit that is reached. */
public final class AdLimitException extends AdErrorResult {
    public final int type;

    public AdLimitException(int code, String message, int type) {
        super(code, message);
        this.type = type;
    }
}
