/*
 * Gathers the kotlinx coroutine dispatchers under alias names, each read once when the class
 * loads. IO, io, ioDispatcher, background and BACKGROUND are one dispatcher; DEFAULT, Default and
 * defaultDispatcher are another.
 */
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class Dispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher io = IO;
    public static final CoroutineDispatcher ioDispatcher = IO;
    /** Background work (analytics, reports, remote calls, page rendering) runs on the IO pool. */
    public static final CoroutineDispatcher background = IO;
    public static final CoroutineDispatcher BACKGROUND = IO;
    /**
     * The default pool is sized for CPU-bound work, while the IO pool is meant for blocking calls.
     */
    public static final CoroutineDispatcher DEFAULT = kotlinx.coroutines.Dispatchers.getDefault();
    public static final CoroutineDispatcher Default = DEFAULT;
    public static final CoroutineDispatcher defaultDispatcher = DEFAULT;
    public static final MainCoroutineDispatcher main = kotlinx.coroutines.Dispatchers.getMain();
    /** Read as MainDispatcher.dispatcher: the main-thread dispatcher. */
    public static final MainCoroutineDispatcher dispatcher = main;

    private Dispatchers() {
    }
}
