// Stand-in for a measurement-library internal type that the carried code in app/config/FlagValueProvider.java touches.
package com.google.android.gms.internal.measurement;

public interface ea {
}
