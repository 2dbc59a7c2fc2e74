package pipeline;

/** Schedules the pipeline's uploads. */
public interface Scheduler {
}
