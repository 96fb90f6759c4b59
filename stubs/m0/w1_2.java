// Stand-in for a platform-compat internal type that the carried code in retrofit2/t_2.java touches.
package m0;

import android.util.SparseArray;

public final class w1_2 {
    public static boolean n(int key, SparseArray array) {
        return array.indexOfKey(key) >= 0;
    }
}
