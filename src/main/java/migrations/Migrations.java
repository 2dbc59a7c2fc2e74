/*
 * Holds only the first constructor argument, which tells whose companion object this instance is.
 */
package migrations;

/** The companion objects of several classes; the first int says whose it is. */
public final class Migrations {
    public final int id;

    public Migrations(int id, int unused) {
        this.id = id;
    }
}
