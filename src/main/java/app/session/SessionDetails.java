/*
 * Immutable value wrapper around a single session id string, with equality, hashing and the
 * printed form all based on that id alone.
 */
package app.session;

import runtime.Intrinsics;

import text.StringUtils;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SessionDetails)) return false;
        SessionDetails other = (SessionDetails) obj;
        return Intrinsics.areEqual(this.sessionId, other.sessionId);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null sessionId, or this throws NullPointerException, even though equals
        // accepts null ids.
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        // Builds "SessionDetails(sessionId=<id>)" by appending the id and then the closing
        // parenthesis.
        return StringUtils.appendAndBuild(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
