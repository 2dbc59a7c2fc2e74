package actor;

import app.report2.TaskDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.Channel;

public final class ScopedCallback implements Function1 {
    public final int id;
    public final Config config;
    public final TaskDispatcher actor;
    public final Defaults defaults;

    public ScopedCallback(int id, Config config, TaskDispatcher actor, Defaults defaults) {
        this.id = id;
        this.config = config;
        this.actor = actor;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object cause) {
        Channel channel = (Channel) actor.channel;
        channel.close((Throwable) cause);
        Object left;
        while ((left = channel.poll()) != null) {
            config.onUndelivered((Request) left, (Throwable) cause);
        }
        return Unit.INSTANCE;
    }
}
