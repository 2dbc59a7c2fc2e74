package n4;

/** The build's shortened pool resetter: c() clears an object going back to its pool. */
public interface c_2 {
    void c(Object instance);
}
