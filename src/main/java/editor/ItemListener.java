/*
 * One click listener that can serve a sticker, pattern or background list.
 */
package editor;

public interface ItemListener extends StickerSelectListener, PatternSelectListener, BackgroundSelectListener {
}
