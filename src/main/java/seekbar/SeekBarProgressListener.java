/*
 * Declares no methods; SeekBarChangeAdapter accepts one and checks its runtime type.
 */
package seekbar;

public interface SeekBarProgressListener {
}
