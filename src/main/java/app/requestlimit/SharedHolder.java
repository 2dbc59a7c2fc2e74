/*
 * Holds the single RequestLimiter that RequestLimiter.instance refers to.
 */
package app.requestlimit;

public abstract class SharedHolder {
    public static final RequestLimiter instance = new RequestLimiter();
}
