package seekbar;

/** The host of a VerticalScrollBar (OfficeCallbackPair: which reader, and its activity). */
public interface SeekBarProgressListener {
}
