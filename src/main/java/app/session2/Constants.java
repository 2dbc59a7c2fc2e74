/*
 * Creates the single AppScope instance that AppScope.DEFAULT reads.
 */
package app.session2;

public abstract class Constants {

    public static final AppScope DEFAULT = new AppScope();
}
