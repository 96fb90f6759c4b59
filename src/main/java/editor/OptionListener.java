/*
 * Receives the actionId, not the position, of a tapped tool item.
 */
package editor;

public interface OptionListener {
    void onToolSelected(int toolType);
}
