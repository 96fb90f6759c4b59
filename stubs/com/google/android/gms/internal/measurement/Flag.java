// Stand-in for a measurement-library internal type that the carried code in app/config/FlagValueProvider.java touches.
package com.google.android.gms.internal.measurement;

public class Flag {
    public final Object value;

    public Flag(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
