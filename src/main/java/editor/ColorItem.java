/*
 * One colour swatch of a colour list.
 */
package editor;

public final class ColorItem {
    public int color;
}
