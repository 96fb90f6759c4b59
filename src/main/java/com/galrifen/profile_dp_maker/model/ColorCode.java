package com.galrifen.profile_dp_maker.model;

import java.util.Arrays;
import java.util.List;

/**
 * Colour codes of the colour lists: colorList for the pattern background, colorList1 and
 * colorList2 as pairs (same index) for the drip editor.
 */
public class ColorCode {
    public static List<String> colorList() {
        return Arrays.asList("#FFFFFF", "#000000", "#F44336", "#E91E63", "#9C27B0", "#673AB7",
                "#3F51B5", "#2196F3", "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A",
                "#CDDC39", "#FFEB3B", "#FFC107", "#FF9800", "#FF5722", "#795548", "#607D8B");
    }

    public static List<String> colorList1() {
        return Arrays.asList("#000000", "#B71C1C", "#880E4F", "#4A148C", "#1A237E", "#0D47A1",
                "#006064", "#1B5E20", "#F57F17", "#E65100", "#3E2723", "#263238", "#FFFFFF",
                "#212121");
    }

    public static List<String> colorList2() {
        return Arrays.asList("#FFFFFF", "#FFCDD2", "#F8BBD0", "#E1BEE7", "#C5CAE9", "#BBDEFB",
                "#B2EBF2", "#C8E6C9", "#FFF9C4", "#FFE0B2", "#D7CCC8", "#CFD8DC", "#000000",
                "#FFEB3B");
    }
}
