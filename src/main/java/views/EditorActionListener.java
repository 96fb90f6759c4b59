package views;

/**
 * Told by the editor how many steps can be undone and redone, and whether each button is enabled.
 */
public interface EditorActionListener {
    void onUndoChanged(int undoCount, boolean enabled);

    void onRedoChanged(int redoCount, boolean enabled);
}
