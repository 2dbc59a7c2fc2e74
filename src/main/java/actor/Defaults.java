package actor;

public enum Defaults {
    DEFAULT
}
