/*
 * Pair of an integer error code and an optional message, produced by ApiClient.parseError.
 * Equality and hash cover both fields, with a null message handled explicitly.
 */
package app.remote;

import text.StringUtils;

import runtime.Intrinsics;

public final class ParsedError {
    public final int code;

    public final String message;

    // Default constructor: code = -1, message = null
    public ParsedError() {
        this(-1, null);
    }

    // Main constructor: assigns fields
    public ParsedError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(com.bumptech.glide.c_2.r(""));
        StringUtils.appendInt(sb, this.code, "");
        return StringUtils.appendAndBuild(sb, this.message, ')');
    }

    @Override
    public int hashCode() {
        // A null message adds nothing, so ParsedError() hashes to -1 × 31 = -31.
        int result = Integer.hashCode(this.code);
        return (this.message == null)
                ? result * 31
                : result * 31 + this.message.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedError)) {
            return false;
        }
        ParsedError otherError = (ParsedError) other;
        if (this.code != otherError.code) {
            return false;
        }
        // Compares messages null-safely, so ParsedError() and ParsedError(-1, "") are not equal.
        return Intrinsics.areEqual(this.message, otherError.message);
    }
}
