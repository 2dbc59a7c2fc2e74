/*
 * Builds ProcessorRegistry lazily: the JVM creates it once, on the first use of this class.
 */
package app.processor;

final class ProcessorRegistryHolder {
    static final ProcessorRegistry instance = new ProcessorRegistry();

    private ProcessorRegistryHolder() {
    }
}
