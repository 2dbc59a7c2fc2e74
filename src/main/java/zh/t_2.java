package zh;

import java.io.Serializable;

/** The build's shortened counter that a lambda changes in place (Kotlin's Ref.IntRef). */
public final class t_2 implements Serializable {
    public int a;
}
