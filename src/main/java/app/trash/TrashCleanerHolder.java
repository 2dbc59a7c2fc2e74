/*
 * Holds the single TrashCleaner that TrashCleaner.INSTANCE points to.
 */
package app.trash;

public abstract class TrashCleanerHolder {
    public static final TrashCleaner INSTANCE = new TrashCleaner();
}
