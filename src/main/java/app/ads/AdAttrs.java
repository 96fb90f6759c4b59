/*
 * Holds three fixed tables of integer attribute IDs, with seven, four and nine entries, as public
 * static arrays; the abstract class declares nothing else.
 */
package app.ads;

public abstract class AdAttrs {
    /**
     * final fixes only the array reference, so a caller can still overwrite an element and every
     * reader sees it.
     */
    public static final int[] primaryAttrs = {
            2130903418,
            2130903419,
            2130903420,
            2130903421,
            2130903422,
            2130904051,
            2130904052
    };
    public static final int[] secondaryAttrs = {
            2130903468,
            2130903469,
            2130903470,
            2130903471
    };
    public static final int[] tertiaryAttrs = {
            2130903040,
            2130903041,
            2130903042,
            2130903045,
            2130903046,
            2130903047,
            2130903048,
            2130903614,
            2130903615
    };
}
