// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java touches.
package x5;

import android.os.Bundle;

public class v2_2 implements Runnable {
    public v2_2(s2_2 client, v3_2 app, Bundle params, int kind) {
    }

    @Override
    public void run() {
    }
}
