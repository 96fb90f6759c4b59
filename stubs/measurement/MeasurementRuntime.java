// Stand-in for a measurement-library internal type that the carried code in CompositeHandler touches.
package measurement;

import android.content.Context;

public class MeasurementRuntime {
    private static final MeasurementRuntime INSTANCE = new MeasurementRuntime();

    public final MeasurementLog log = new MeasurementLog();

    public static MeasurementRuntime getInstance(Context context, Object params, Object time) {
        return INSTANCE;
    }

    public static void checkInitialized(Object component) {
    }
}
