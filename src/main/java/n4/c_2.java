/*
 * Interface with a single method that takes one object.
 */
package n4;

public interface c_2 {
    void c(Object instance);
}
