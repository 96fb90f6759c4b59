/*
 * Receives the adapter position of a background row tapped in BackgroundViewHolder.
 */
package editor;

public interface BackgroundSelectListener {
    void onItemClick(int position);
}
