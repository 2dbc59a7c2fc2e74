package app.trash;

import ii.Dispatchers;
import ii.l1_2;

public final class TrashCleaner {
    public static final TrashCleaner INSTANCE = TrashCleanerHolder.INSTANCE;
    public l1_2 job;
    public final long intervalHours = 1;
    public final ni.e_2 scope = j8.ArrayIterators.a(Dispatchers.b);
}
