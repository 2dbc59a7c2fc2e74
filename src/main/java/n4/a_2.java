/*
 * Interface with a single method that returns an object.
 */
package n4;

public interface a_2 {
    Object e();
}
