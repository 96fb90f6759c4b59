// Stand-in for lifecycle's ViewModel provider store that the carried code in TaggedWrapper.kt touches.
package store;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import extras.ViewModelExtras;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class StateStore {
    public final ViewModelStore store;
    public final ViewModelProvider.Factory factory;
    public final ViewModelExtras extras;

    public StateStore(ViewModelStore store, ViewModelProvider.Factory factory, ViewModelExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    /** The model stored under key, made by the factory on first use. */
    @SuppressWarnings("unchecked")
    public ViewModel getModel(KClass<?> modelClass, String key) {
        return new ViewModelProvider(store, factory).get(key, (Class<ViewModel>) JvmClassMappingKt.getJavaClass(modelClass));
    }
}
