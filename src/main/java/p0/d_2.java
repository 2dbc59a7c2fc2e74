/*
 * Pool contract: b offers an instance back, and c takes one out.
 */
package p0;

public interface d_2 {
    boolean b(Object instance);

    Object c();
}
