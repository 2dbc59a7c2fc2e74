package app.session;

/** The name a session subscriber is registered under. */
public enum SubscriberName {
}
