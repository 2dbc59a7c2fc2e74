/*
 * Fixed-capacity stack pool whose two methods are synchronized on the instance. b keeps an
 * instance while there is room and returns false once the pool is full. c hands back the most
 * recently stored instance, or null when the pool is empty.
 */
package p0;

public class e_2 implements d_2 {
    private final Object[] pool;
    private int size;

    public e_2(int maxSize) {
        this.pool = new Object[maxSize];
    }

    @Override
    public synchronized boolean b(Object instance) {
        // For example, with maxSize 2, a third b call returns false and that instance is not kept.
        if (size < pool.length) {
            pool[size++] = instance;
            return true;
        }
        return false;
    }

    @Override
    public synchronized Object c() {
        if (size == 0) {
            return null;
        }
        Object instance = pool[--size];
        // The freed slot is cleared so the pool holds no reference to an object it has handed out.
        pool[size] = null;
        return instance;
    }
}
