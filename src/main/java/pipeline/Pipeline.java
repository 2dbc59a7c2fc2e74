/*
 * Bundles an executor, a logger, a scheduler and a clock in final fields so they travel together.
 * It adds no behavior of its own.
 */
package pipeline;

import java.util.concurrent.Executor;

import logging.Logger;
import timing.Clock;

public final class Pipeline {
    public final Executor executor;
    public final Logger logger;
    public final Scheduler scheduler;
    public final Clock clock;

    public Pipeline(Executor executor, Logger logger, Scheduler scheduler, Clock clock) {
        this.executor = executor;
        this.logger = logger;
        this.scheduler = scheduler;
        this.clock = clock;
    }
}
