package actor;

/** A message sent to an actor. */
public interface Request {
}
