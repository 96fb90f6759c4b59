// Stand-in for a shrinker-merged helper class that the carried code in TaggedWrapper.kt and
// CompatHelper.kt touches.
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.w0;

import java.util.Iterator;

import extras.ViewModelExtras;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class a_2 {
    /** A factory's default for a Kotlin class: its Java class with the same extras. */
    public static ViewModel a(w0 factory, KClass<?> modelClass, ViewModelExtras extras) {
        return factory.b(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }

    /** The error for a menu provider of a type this build does not have. */
    public static ClassCastException h(Iterator<?> iterator) {
        return new ClassCastException();
    }
}
