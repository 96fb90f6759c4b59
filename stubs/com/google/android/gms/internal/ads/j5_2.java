// Stand-in for a measurement-library internal type (a stored string setting) that the carried code in retrofit2/t_2.java and database/DatabaseFactory.java touches.
package com.google.android.gms.internal.ads;

public class j5_2 {
    public String value;

    public String n() {
        return value;
    }

    public void o(String value) {
        this.value = value;
    }
}
