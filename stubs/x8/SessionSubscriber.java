package x8;

/** Stand-in for the sessions library's (not served) subscriber type: a part of the app told of new sessions. */
public interface SessionSubscriber {
}
