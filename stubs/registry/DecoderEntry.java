// Stand-in for an entry of Glide's resource decoder registry (not served): which data class decodes to which resource class.
package registry;

public class DecoderEntry {
    public final Class dataClass;
    public final Class resourceClass;

    public DecoderEntry(Class dataClass, Class resourceClass) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
    }
}
