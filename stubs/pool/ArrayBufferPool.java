// Stand-in for Glide's array pool (not served): hands out an array of at least the asked size.
package pool;

public interface ArrayBufferPool {
    <T> T get(int size, Class<T> arrayClass);
}
