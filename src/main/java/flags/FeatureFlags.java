/*
 * One mutable global switch, false until some code sets it.
 */
package flags;

public final class FeatureFlags {
    public static boolean testDeviceEnabled;
}
