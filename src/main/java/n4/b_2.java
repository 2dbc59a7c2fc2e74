/*
 * Interface with a single method that returns a d_2.
 */
package n4;

public interface b_2 {
    d_2 b();
}
