/*
 * A name and version pair compared by value. equals and hashCode both use both fields, which must
 * not be null because both methods call methods on them.
 */
package versions;

public final class VersionService {
    public final String name;
    public final String version;

    public VersionService(String name, String version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VersionService && name.equals(((VersionService) other).name)
                && version.equals(((VersionService) other).version);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + version.hashCode();
    }
}
