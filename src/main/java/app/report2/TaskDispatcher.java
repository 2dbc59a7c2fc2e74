/*
 * Holds four untyped slots whose meaning depends on the constructor, and each method casts them to
 * what it expects. One setup runs AsyncTask-style tasks one at a time on a single-thread executor.
 * Another feeds requests into a coroutine channel, launches a consumer when the pending count
 * rises from zero, and registers a completion callback on the scope's job. Other setups act as
 * builders for memory-region and operating-system values, or as a provider that assembles a
 * Pipeline from four injected providers.
 */
package app.report2;

import text.StringUtils;

import android.os.AsyncTask;
import android.util.SparseArray;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelResult.Closed;
import kotlinx.coroutines.channels.ClosedSendChannelException;
import kotlinx.coroutines.channels.ChannelResult.Failed;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import androidx.room.RoomDatabase;

import actor.ScopedCallback;
import actor.ConsumeBlock;
import actor.Request;
import actor.Config;
import actor.Defaults;
import actor.Provider;

import pipeline.Pipeline;
import pipeline.Scheduler;

import model.MemoryRegion;
import model.OperatingSystem;

import supply.Supplier;

import async.AdUtils;

import kotlin.coroutines.CoroutineContext.Key;

import work.Task;

import statements.HandlerTask;

import logging.Logger;

import timing.Clock;

public final class TaskDispatcher implements Supplier {

    public Object scope;
    public Object executor;
    public Object channel;
    public Object pendingCount;

    /**
     * Modes 4, 6 and 7 leave every slot null, 8 builds the serial task queue, and any other value
     * fills the slots with empty collections.
     */
    public TaskDispatcher(int i) {
        switch(i) {
            case 4: {
                break;
            }
            case 6: {
                break;
            }
            case 7: {
                break;
            }
            case 8: {
                // tasks run one after another on a single worker thread
                this.channel = new ArrayDeque();
                // In this mode pendingCount holds the running task, with null meaning nothing is
                // running.
                this.pendingCount = null;
                LinkedBlockingQueue queue = new LinkedBlockingQueue();
                this.scope = queue;
                // One core and one maximum thread with a one-second keep-alive, fed from the same
                // unbounded queue stored in scope.
                this.executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue);
                break;
            }
            default: {
                this.scope = new ArrayMap();
                this.executor = new SparseArray();
                this.channel = new ArraySet();
                this.pendingCount = new ArrayMap();
            }
        }
    }

    public TaskDispatcher(CoroutineScope scope, Config config, Provider provider) {
        Defaults defaults = Defaults.DEFAULT;
        this.scope = scope;
        this.executor = provider;
        this.channel = AdUtils.createChannel(0x7FFFFFFF, 6);
        // Starts at zero; consume uses it to decide when to launch a consumer.
        this.pendingCount = new AtomicInteger(0);
        // If the scope's context has a Job, a ScopedCallback carrying the config, this dispatcher
        // and the defaults is registered to run when that job completes. Without a Job, nothing is
        // registered.
        Job job = (Job)((CoroutineScope)this.scope).getCoroutineContext().get(Job.Key);
        if(job != null) {
            ((Job)job).invokeOnCompletion(false, true, new ScopedCallback(0, config, this, defaults));
        }
    }

    public TaskDispatcher(Object scope, Object executor, Object channel, Object pendingCount) {
        this.scope = scope;
        this.executor = executor;
        this.channel = channel;
        this.pendingCount = pendingCount;
    }

    public TaskDispatcher(RoomDatabase roomDatabase) {
        super();
        this.scope = roomDatabase;
        this.executor = new HandlerTask(this, roomDatabase, 10);
        this.channel = new HandlerTask(this, roomDatabase, 4);
        this.pendingCount = new HandlerTask(this, roomDatabase, 2);
    }

    public final void enqueue(Task task) {
        // Each task is bound to this dispatcher before it is queued.
        task.dispatcher = this;
        ((ArrayDeque)this.channel).add(task);
        // A task starts only when none is running. Enqueueing A on an idle dispatcher starts A at
        // once, while B enqueued during A stays in the deque; nothing in this method starts B
        // later.
        if(((Task)this.pendingCount) == null) {
            AsyncTask asyncTask = (Task)((ArrayDeque)this.channel).poll();
            this.pendingCount = asyncTask;
            if(asyncTask != null) {
                asyncTask.executeOnExecutor(((ThreadPoolExecutor)this.executor));
            }
        }
    }

    /**
     * baseAddress, size and name are required and named when null, e.g. null scope and executor
     * give "Missing required properties: baseAddress size". The fourth value is passed through
     * unchecked and may be null.
     */
    public final MemoryRegion buildBinaryImage() {
        String s = "";
        if(((Long)this.scope) == null) {
            s = "" + " baseAddress";
        }
        if(((Long)this.executor) == null) {
            s = s + " size";
        }
        if(((String)this.channel) == null) {
            s = StringUtils.concat(s, " name");
        }

        String s1 = "Missing required properties:";
        if(!s.isEmpty()) {
            throw new IllegalStateException(s1.concat(s));
        }
        return new MemoryRegion(((Long)this.scope), ((Long)this.executor), ((String)this.channel), ((String)this.pendingCount));
    }

    /**
     * All four values are required here; for example, a null platform and version give "Missing
     * required properties: platform version".
     */
    public final OperatingSystem buildOperatingSystem() {
        String s = "";
        if(((Integer)this.scope) == null) {
            s = "" + " platform";
        }
        if(((String)this.executor) == null) {
            s = s + " version";
        }
        if(((String)this.channel) == null) {
            s = StringUtils.concat(s, " buildVersion");
        }
        if(((Boolean)this.pendingCount) == null) {
            s = StringUtils.concat(s, " jailbroken");
        }
        String s1 = "Missing required properties:";
        if(!s.isEmpty()) {
            throw new IllegalStateException(s1.concat(s));
        }
        return new OperatingSystem(((Integer)this.scope), ((String)this.executor), ((String)this.channel), ((Boolean)this.pendingCount));
    }

    public final void dispatch(Request request) {
        consume(request);
    }

    public final void consume(Request request) {
        try {
            // offer does not suspend. A closed channel rethrows its close cause, or a
            // ClosedSendChannelException when it closed without one, and a failed offer raises
            // IllegalStateException.
            Object result = ((Channel)this.channel).offer(request);
            if(result instanceof Closed) {
                Closed closed = result instanceof Closed ? ((Closed)result) : null;
                Throwable cause = closed == null ? null : closed.cause;
                throw cause == null ? new ClosedSendChannelException("Channel was closed normally") : cause;
            }
            if(result instanceof Failed) {
                throw new IllegalStateException("Check failed.".toString());
            }
            // getAndIncrement returns the old count, so a consumer coroutine is launched only on
            // the step from zero to one; later requests just raise the count.
            if(((AtomicInteger)this.pendingCount).getAndIncrement() == 0) {
                AdUtils.launch(((CoroutineScope)this.scope), null, new ConsumeBlock(this, null), 3);
            }
        }
        catch(Throwable throwable) {
            // Everything thrown above, including the channel's close cause, leaves through rethrow
            // unchanged.
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object get() {
        // Each call asks all four providers again, in the order executor, logger, scheduler,
        // clock, and builds a new Pipeline from them.
        Executor executor = (Executor)((inject.Provider)this.scope).get();
        Logger logger = (Logger)((inject.Provider)this.executor).get();
        Scheduler scheduler = (Scheduler)((inject.Provider)this.channel).get();
        Clock clock = (Clock)((inject.Provider)this.pendingCount).get();
        return new Pipeline(executor, logger, scheduler, clock);
    }

    // rethrows any throwable unchanged, checked or not
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no cast happens at run time and the original throwable
        // propagates even when it is checked. The RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
