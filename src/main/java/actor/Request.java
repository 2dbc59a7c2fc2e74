package actor;

public interface Request {
}
