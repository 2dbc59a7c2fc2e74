package measure;

/** Receives the result of measuring at a width and height. */
public interface MeasureCallback {
}
