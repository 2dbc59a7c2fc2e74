package app.ui.adapter;

/** What a document list's rows report their clicks to (the list or the search that shows them). */
public interface ClickHandler {
}
