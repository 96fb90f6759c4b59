/*
 * Tool entry that pairs text and icon resource ids with the actionId reported on tap.
 */
package editor;

public final class OptionItem {
    public final int iconRes;
    public final int textRes;
    public final int actionId;

    public OptionItem(int title, int icon, int actionId) {
        this.textRes = title;
        this.iconRes = icon;
        this.actionId = actionId;

    }
}
