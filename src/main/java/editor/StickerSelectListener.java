/*
 * Called by StickerViewHolder with the tapped row's adapter position.
 */
package editor;

/**
 * Used to listen for sticker clicks on the {@link OptionsAdapter}.
 */
public interface StickerSelectListener {
    void onItemClick(int position);
}
