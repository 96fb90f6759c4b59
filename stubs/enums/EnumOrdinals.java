// Stand-in for a shrinker's enum helper that the carried code in TaggedWrapper.kt touches.
package enums;

public class EnumOrdinals {
    /** An enum kept as an int holds its ordinal plus one. */
    public static int ordinalOf(int value) {
        return value - 1;
    }
}
