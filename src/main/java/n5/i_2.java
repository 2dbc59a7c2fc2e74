/*
 * Non-instantiable holder of a shared empty ri.c_2 array.
 */
package n5;

public final class i_2 {
    public static final ri.c_2[] b = new ri.c_2[0];

    private i_2() {
    }
}
