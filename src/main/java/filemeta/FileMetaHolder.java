/*
 * Holds the one FileMetaRepository that both of FileMetaRepository's static fields point to.
 */
package filemeta;

public abstract class FileMetaHolder {
    public static final FileMetaRepository INSTANCE = new FileMetaRepository();
}
