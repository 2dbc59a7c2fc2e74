/*
 * Holds the one AdManager created when this class loads, exposed as AdManager.sharedInstance.
 */
package app.ads;

public abstract class AdManagerHolder {
    public static final AdManager defaultInstance = new AdManager();
}
