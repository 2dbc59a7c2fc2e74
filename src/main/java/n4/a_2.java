package n4;

/** The build's shortened pool factory: e() makes a new object for a pool. */
public interface a_2 {
    Object e();
}
