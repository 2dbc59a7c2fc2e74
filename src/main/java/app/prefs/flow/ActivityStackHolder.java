/*
 * Creates the single ActivityStack that its static fields expose.
 */
package app.prefs.flow;

public abstract class ActivityStackHolder {

    public static final ActivityStack instance = new ActivityStack();

}
