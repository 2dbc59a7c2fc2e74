package toolbar;

/** The host of an EditToolBar (OfficeCallbackPair: which reader, and its activity). */
public interface ToolBarListener {
}
