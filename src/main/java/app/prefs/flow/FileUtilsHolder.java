/*
 * Creates the single FileUtils instance that FileUtils.instance exposes.
 */
package app.prefs.flow;

public abstract class FileUtilsHolder {

    public static final FileUtils instance = new FileUtils();

}
