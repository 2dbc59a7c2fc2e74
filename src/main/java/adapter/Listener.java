package adapter;

public interface Listener {
}
