package common;

/** A plain holder object: the companion of an object class, or a shared token passed between steps. */
public final class StateHolder {
}
