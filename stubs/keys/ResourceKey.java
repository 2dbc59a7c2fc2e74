// Stand-in for Glide's key type (not served): identifies a loaded source.
package keys;

public interface ResourceKey {
}
