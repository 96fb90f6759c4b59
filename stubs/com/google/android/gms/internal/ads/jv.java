// Stand-in for an ads-library internal type that the carried code in BackgroundTask touches.
package com.google.android.gms.internal.ads;

import java.lang.ref.ReferenceQueue;

import refs.TrackedReference;

public class jv {
    public final Object d = new ReferenceQueue();

    public void c(TrackedReference reference) {
    }
}
