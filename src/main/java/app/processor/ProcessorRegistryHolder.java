package app.processor;

/** Holds the one registry of the ad networks' handlers. */
final class ProcessorRegistryHolder {
    static final ProcessorRegistry instance = new ProcessorRegistry();

    private ProcessorRegistryHolder() {
    }
}
