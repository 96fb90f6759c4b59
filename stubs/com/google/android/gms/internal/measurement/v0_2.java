// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java touches.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface v0_2 {
    void p(Bundle result);
}
