/*
 * Read-only, fixed-size List view of an array. get and size go to Arrays.asList, which reads the
 * array itself, so later writes to the array show through.
 */
package collections;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public final class ArrayAsList extends AbstractList implements RandomAccess {
    private final List values;

    public ArrayAsList(Object[] values, boolean isVarargs) {
        this.values = Arrays.asList(values);
    }

    @Override
    public Object get(int index) {
        return this.values.get(index);
    }

    @Override
    public int size() {
        return this.values.size();
    }
}
