// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java touches.
package com.google.android.gms.internal.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class mc extends BroadcastReceiver {
    public mc(int kind, Object owner, boolean flag) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
