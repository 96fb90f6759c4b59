// Stand-in for a measurement-library internal type that the carried code in app/config/FlagValueProvider.java and retrofit2/t_2.java touches.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class v9_2 {
    public static final Supplier<Object> b = x9_2::new;

    public static void a() {
    }
}
