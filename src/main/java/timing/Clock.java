package timing;

/** The time source that the report pipeline is built with. */
public interface Clock {
}
