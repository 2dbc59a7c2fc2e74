// Stand-in for a Crashlytics report value (not served): which build id a native library has for an architecture.
package model;

public final class ImageIdentity {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public ImageIdentity(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }
}
