/*
 * Serializable holder of one mutable int, a, which starts at zero.
 */
package zh;

import java.io.Serializable;

public final class t_2 implements Serializable {
    public int a;
}
