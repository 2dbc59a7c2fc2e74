/*
 * Declares no methods; implementing it adds no behavior of its own.
 */
package toolbar;

public interface ToolBarListener {
}
