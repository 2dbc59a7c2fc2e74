package adapter;

/** Listens for what a fragment's frame shows; kept by ReportBuilder. */
public interface Listener {
}
