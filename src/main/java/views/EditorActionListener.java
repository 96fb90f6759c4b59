package views;

/**
 * Told by the editor how many steps can be undone (e) and redone (b), and whether each button is
 * enabled.
 */
public interface EditorActionListener {
    void e(int undoCount, boolean enabled);

    void b(int redoCount, boolean enabled);
}
