// Stand-in for a measurement-library internal type that the carried code in app/config/FlagValueProvider.java touches.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class n7_2 {
    public static final Supplier<Object> b = p7_2::new;
}
