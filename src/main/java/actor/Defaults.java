package actor;

/** How an actor treats its messages when its scope ends. */
public enum Defaults {
    DEFAULT
}
