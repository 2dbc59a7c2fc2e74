/*
 * Holds one boolean; volatile makes each write visible to other threads.
 */
package n4;

public final class d_2 {
    public volatile boolean a;
}
