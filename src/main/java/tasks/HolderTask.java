/*
 * A Request carrying one TypedHolder, with no behavior of its own.
 */
package tasks;

import actor.Request;

import app.filetype.TypedHolder;

public final class HolderTask implements Request {
    public final TypedHolder holder;

    public HolderTask(TypedHolder holder) {
        this.holder = holder;
    }
}
