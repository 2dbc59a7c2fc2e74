/*
 * Declares no constants, so null is the only value a SubscriberName can hold.
 */
package app.session;

public enum SubscriberName {
}
