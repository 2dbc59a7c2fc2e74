/*
 * Empty marker type that the file adapters and their click listeners receive.
 */
package app.ui.adapter;

public interface ClickHandler {
}
