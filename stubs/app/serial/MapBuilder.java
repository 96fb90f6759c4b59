// Stand-in for the Kotlin stdlib's MapBuilder that the carried code in SerializedMap.kt touches.
package app.serial;

import java.util.LinkedHashMap;

public class MapBuilder<K, V> extends LinkedHashMap<K, V> {
    public MapBuilder(int initialCapacity) {
        super(initialCapacity);
    }

    /** Ends building. */
    public void seal() {
    }
}
