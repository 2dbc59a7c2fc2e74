package actor;

import java.util.concurrent.atomic.AtomicInteger;

import app.report2.TaskDispatcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.Channel;

public final class ConsumeBlock implements Function2 {
    public final TaskDispatcher actor;

    public ConsumeBlock(TaskDispatcher actor, Continuation continuation) {
        this.actor = actor;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Channel channel = (Channel) actor.channel;
        AtomicInteger pending = (AtomicInteger) actor.pendingCount;
        do {
            Object request = channel.poll();
            if (request == null) {
                break;
            }
            ((Provider) actor.executor).consume((Request) request);
        } while (pending.decrementAndGet() != 0);
        return Unit.INSTANCE;
    }
}
