// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java touches.
package x5;

import android.content.SharedPreferences;

public class d2_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public z1_2 a;

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    }
}
