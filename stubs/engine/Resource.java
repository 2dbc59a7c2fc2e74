// Stand-in for Glide's resource (not served): wraps a loaded value.
package engine;

public interface Resource {
    Object get();
}
