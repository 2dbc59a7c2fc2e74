package p0;

/** The build's shortened object pool: c() takes a pooled object (or null), b() gives one back. */
public interface d_2 {
    boolean b(Object instance);

    Object c();
}
