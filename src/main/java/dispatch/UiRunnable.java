package dispatch;

import com.galrifen.profile_dp_maker.activities.EraseActivity;

import app.ui.listeners.EraseTaskRunnable;
import editor.EditorView;
import views.EditorActionListener;

/**
 * Work posted to the UI thread; kind 29 is the erase screen's redo, the twin of BackgroundTask's
 * undo.
 */
public final class UiRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public UiRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 29: {
                EraseActivity activity = ((EraseTaskRunnable) target).activity;
                EditorView editor = activity.editorView;
                editor.isTouched = false;
                // Redo runs only while a later state is left in the history. Example: with 3
                // history entries at index 0, the index becomes 1, and the listener is told 2 undo
                // steps and 1 redo step.
                if (editor.currentIndex + 1 < editor.historyList.size()) {
                    editor.currentIndex++;
                    editor.redrawHistory();
                    EditorActionListener listener = editor.actionListener;
                    if (listener != null) {
                        listener.onUndoChanged(editor.currentIndex + 1, true);
                        int redoSize = editor.historyList.size() - (editor.currentIndex + 1);
                        listener.onRedoChanged(redoSize, true);
                        // At the newest state nothing is left to redo.
                        if (redoSize == 0) {
                            listener.onRedoChanged(0, false);
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
