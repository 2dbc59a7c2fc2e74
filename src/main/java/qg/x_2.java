/*
 * Interface with a no-argument a and a d that takes an o0_2 listener.
 */
package qg;

public interface x_2 {
    void a();

    void d(o0_2 listener);
}
