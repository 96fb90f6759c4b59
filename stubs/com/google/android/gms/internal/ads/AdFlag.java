// Stand-in for an ads-library internal flag type that the carried code in CompositeHandler and MultiModeTask reads.
package com.google.android.gms.internal.ads;

public class AdFlag {
    public final Object value;

    public AdFlag(Object value) {
        this.value = value;
    }

    public Object q() {
        return value;
    }
}
