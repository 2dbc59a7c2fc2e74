package n4;

/** The build's shortened pooled object: b() gives its release state. */
public interface b_2 {
    d_2 b();
}
