// Stand-in for a ViewModel factory with creation extras (lifecycle 2.2.0 has none) that the carried code in CompatHelper.kt touches.
package androidx.lifecycle;

import extras.ViewModelExtras;
import kotlin.reflect.KClass;

public interface w0 {
    ViewModel a(Class<?> modelClass);

    ViewModel b(Class<?> modelClass, ViewModelExtras extras);

    ViewModel l(KClass<?> modelClass, ViewModelExtras extras);
}
