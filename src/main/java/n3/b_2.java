/*
 * Plain mutable holder of five floats and two untyped objects.
 */
package n3;

public final class b_2 {
    public float a;
    public float b;
    public Object c;
    public Object d;
    public float e;
    public float f;
    public float g;
}
