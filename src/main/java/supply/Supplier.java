package supply;

/** Builds one object on request (the factory of an injected component). */
public interface Supplier {
    Object get();
}
