// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java and app/dispatch/CallbackDispatcher.java touches.
package x5;

import android.os.Bundle;
import a3.f_2;

public class e_2 extends f_2 {
    public String c;

    public boolean m() {
        return false;
    }

    public Bundle n() {
        return null;
    }

    public s1_2 q(String key, boolean dma) {
        return s1_2.UNINITIALIZED;
    }

    public Boolean s(String key) {
        return null;
    }

    public boolean u(String appId, d0_2 flag) {
        return (Boolean) flag.a(null);
    }
}
