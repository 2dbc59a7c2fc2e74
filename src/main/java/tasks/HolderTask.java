package tasks;

import actor.Request;

import app.filetype.TypedHolder;

/** A message that hands a holder to a task dispatcher's actor. */
public final class HolderTask implements Request {
    public final TypedHolder holder;

    public HolderTask(TypedHolder holder) {
        this.holder = holder;
    }
}
