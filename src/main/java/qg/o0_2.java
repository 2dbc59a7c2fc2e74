/*
 * Interface with one method, a; w.a calls it, and x_2.d accepts one.
 */
package qg;

public interface o0_2 {
    void a();
}
