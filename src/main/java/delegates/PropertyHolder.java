package delegates;

/** A holder of delegated properties (their KProperty references); it has no members of its own. */
public interface PropertyHolder {
}
