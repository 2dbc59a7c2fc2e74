/*
 * Value object for an HTTP outcome: status code, body, and the error code and message parsed from
 * the body. equals and hashCode compare all four fields and treat null body or message as ordinary
 * values.
 */
package app.remote;

import text.StringUtils;

import runtime.Intrinsics;

public final class HttpResult {
    public final int statusCode;

    public final String body;

    public final int errorCode;

    public final String errorMessage;

    public HttpResult(int statusCode, String body, int errorCode, String errorMessage) {
        this.statusCode = statusCode;
        this.body = body;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(com.bumptech.glide.c_2.r(""));
        StringUtils.appendInt(sb, this.statusCode, "");
        StringUtils.appendString(sb, this.body, "");
        StringUtils.appendInt(sb, this.errorCode, "");
        return StringUtils.appendAndBuild(sb, this.errorMessage, ')');
    }

    @Override
    public int hashCode() {
        // Combines the four fields with multiplier 31, counting a null body or message as 0.
        int result = Integer.hashCode(this.statusCode);
        result = result * 31 + (this.body == null ? 0 : this.body.hashCode());
        result = result * 31 + Integer.hashCode(this.errorCode);
        return result * 31 + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HttpResult)) {
            return false;
        }

        HttpResult that = (HttpResult) other;
        if (this.statusCode != that.statusCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, that.body)) {
            return false;
        }
        if (this.errorCode != that.errorCode) {
            return false;
        }
        return Intrinsics.areEqual(this.errorMessage, that.errorMessage);
    }

    // Flag bits 1 and 4 set the status and error codes to -1, bit 8 drops the message.
    public HttpResult(String errorMessage, int flags) {
        // Bit 2 is never read and body is always null here. Flags 7 give (-1, null, -1,
        // errorMessage), and flags 15 give (-1, null, -1, null).
        this((flags & 1) != 0 ? -1 : 0, null, (flags & 4) != 0 ? -1 : 0, (flags & 8) != 0 ? null : errorMessage);
    }
}
