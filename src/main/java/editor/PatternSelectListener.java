/*
 * Receives the adapter position of a pattern row tapped in PatternViewHolder.
 */
package editor;

public interface PatternSelectListener {
    void onItemClick(int position);
}
