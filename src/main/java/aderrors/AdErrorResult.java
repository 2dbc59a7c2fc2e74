package aderrors;

import adtypes.AdError2;

public class AdErrorResult extends Exception {
    public final int code;

    public AdErrorResult(AdError2 error) {
        this(error.code, error.name());
    }

    public AdErrorResult(int code, String message) {
        super(message);
        this.code = code;
    }
}
