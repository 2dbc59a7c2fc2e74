/*
 * Creates the single AttributionSdk when the class is first loaded; AttributionSdk.instance reads
 * it from here.
 */
package attribution;

public abstract class SharedHolder {
    public static final AttributionSdk instance = new AttributionSdk();
}
