/*
 * Static bridges from Java to kotlinx-coroutines and kotlin-stdlib that return the library's own
 * Job, Deferred or suspend result. contextOf resolves the defaulted context for launch and async.
 * showPopup stands apart as a PopupWindow that dismisses itself.
 */
package async;

import java.io.Closeable;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * The app's coroutine builders and the small Kotlin helpers its files call beside them, handed on to
 * kotlinx-coroutines and kotlin-stdlib. launch and async take the call shape of Kotlin's defaulted builders:
 * bit 0 of mask leaves the context at its default (the scope's own).
 */
public final class AdUtils {
    private AdUtils() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // Start is always DEFAULT, so the coroutine is scheduled at once as a child of the scope's
        // job.
        return BuildersKt.launch(scope, contextOf(context, mask), CoroutineStart.DEFAULT, block);
    }

    public static Deferred async(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.async(scope, contextOf(context, mask), CoroutineStart.DEFAULT, block);
    }

    public static Object withContext(Continuation continuation, CoroutineContext context, Function2 block) {
        // The result is either the block's value or the library's suspended marker, which the
        // caller must return up unchanged.
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object runOn(Continuation continuation, CoroutineContext context, Function2 block) {
        return withContext(continuation, context, block);
    }

    public static Object runBlocking(Function2 block) {
        try {
            // An empty context runs the block on this thread's own event loop, blocking until the
            // block and its children finish.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // The interrupt flag is restored before the interruption becomes a
            // CancellationException with the same message.
            Thread.currentThread().interrupt();
            throw new CancellationException(e.getMessage());
        }
    }

    public static void resumeSuccess(Object value, Continuation continuation) {
        // Kotlin's Result is an inline class, so a raw value passed to resumeWith counts as a
        // success.
        continuation.resumeWith(value);
    }

    public static void resumeFailure(Continuation continuation, Throwable error) {
        continuation.resumeWith(ResultKt.createFailure(error));
    }

    /** The callers' mask leaves the overflow policy and the undelivered-element handler at their defaults. */
    public static Channel createChannel(int capacity, int mask) {
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }

    public static int mapCapacity(int expectedSize) {
        // Sized to avoid a rehash at load factor 0.75: 6 gives 6 / 0.75 + 1 = 9, and sizes under 3
        // just add one.
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map singletonMap(lang.ExtraPair pair) {
        return java.util.Collections.singletonMap(pair.first, pair.second);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        // When closing fails and cause is non-null, the close error is added to cause as
        // suppressed; with a null cause it is thrown.
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Shows the config's view over the anchor's window, at its gravity and distance from that edge, for its duration. */
    public static void showPopup(android.view.View anchor, app.ui.PopupConfig config) {
        android.widget.PopupWindow popup = new android.widget.PopupWindow(config.contentView, config.width,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.showAtLocation(anchor, config.gravity, 0, config.offsetY);
        // The delay is in milliseconds on the anchor's message queue, and the x offset is fixed at
        // 0.
        anchor.postDelayed(popup::dismiss, config.duration);
    }

    private static CoroutineContext contextOf(CoroutineContext context, int mask) {
        // Mask 1, or a null context, gives EmptyCoroutineContext, so only the scope's context
        // applies; mask 0 with a context adds that context.
        return (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
    }
}
