package n4;

/** The build's shortened release state of a pooled object: a is true while it sits in its pool. */
public final class d_2 {
    public volatile boolean a;
}
