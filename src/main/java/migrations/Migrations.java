package migrations;

/** A class's companion object; the build merged them into one class, and the first int says whose it is. */
public final class Migrations {
    public final int id;

    public Migrations(int id, int unused) {
        this.id = id;
    }
}
