/*
 * Adapts one wrapped object to many callback and factory interfaces, with each interface method
 * casting `target` to the type it needs and calling into it. Several methods branch on `type`, and
 * each constructor picks a `type`/`target` pair, so a wrapper must only be used through interfaces
 * that match what it wraps. Mismatched use fails with a `ClassCastException`. The `target` never
 * changes after construction. The companion holds one instance that any thread can read or
 * replace.
 */
package app.profile

import adcache.AdCache
import adcache.AdLoadTask
import ads.AdLoadListener
import ads.AdRequest
import adunit.LoadedAd
import android.animation.Animator
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import menu.ActionMenuView
import appbar.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.privacysandbox.ads.adservices.java.internal.a_2
import androidx.profileinstaller.ProfileInstallReceiver
import appbar.ToolbarListener
import banner.VisibilityListener
import client.ServiceClient
import client.ServiceStub
import codec.ParcelCodec
import com.google.android.gms.ads.nonagon.signalgeneration.zzbk
import com.google.android.gms.internal.ads.k21
import com.google.android.gms.internal.ads.l01
import com.google.android.gms.internal.ads.p70
import com.google.android.gms.internal.ads.zi0
import com.google.gson.internal.ObjectConstructor
import device.DeviceType
import display.UiModeHolder
import enums.EnumOrdinals
import extras.EmptyExtras
import fragment.EffectOperation
import fragment.FragmentManager
import fragment.LaunchedIntent
import inject.InstanceProvider
import loading.CachedLoader
import loading.Loader
import loading.LoaderCache
import loading.LoaderFactory
import loading.LoaderRegistry
import loading.ResourceLoader
import loading.UriFetcherFactory
import loading.UriLoader
import manager.DescendantProvider
import manager.ManagerFragment
import menu.MenuCallback
import menu.MenuModel
import org.json.JSONException
import org.json.JSONObject
import profile.DiagnosticsCallback
import remote.RemoteCall
import remote.RemoteRequest
import result.ActivityResult
import result.ResultCallback
import runtime.InstanceFactory
import signal.CancelListener
import store.StateStore
import tasks.TaskSource
import text.TextHelper
import transport.SchemaManager
import viewability.JsonUtil
import viewability.OutputStatusMappings
import widget.MenuListener
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap

/**
 * Adapter whose behaviour depends on [type]; [target] holds the wrapped object.
 */
class TaggedWrapper : LoaderFactory, UriFetcherFactory, AdLoadListener, l01, ObjectConstructor<Any?>,
    CancelListener, ResultCallback, MenuListener, RemoteCall, DescendantProvider, InstanceProvider,
    InstanceFactory, MenuCallback, DiagnosticsCallback {

    /**
     * Selects the branch in `onCancel`, `onMenuModeChange`, `build`, `onMenuItemSelected`, `get`
     * and `toString`; the other methods ignore it. For example, the Context constructor sets 9, so
     * `build` on such a wrapper takes its `UriLoader` branch.
     */
    @JvmField
    val type: Int

    /**
     * Fixed at construction; any method called must find here the type it casts to.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Wraps the manifest meta-data of the calling app, with `Bundle.EMPTY` when none is declared,
     * so `isSessionsEnabled` then returns null rather than failing. `getApplicationInfo` may throw
     * `NameNotFoundException`.
     */
    constructor(c: Context) {
        type = 9
        target =
            c.packageManager.getApplicationInfo(c.packageName, PackageManager.GET_META_DATA).metaData
                ?: Bundle.EMPTY
    }

    constructor(type: Int) {
        this.type = type
        // Type 1 gets the `LoaderCache` that `build` reads in its type 1 branch; every other type
        // gets the set that `unmodifiableItems` locks and exposes.
        target = when (type) {
            1 -> LoaderCache(7)
            else -> HashSet<Any?>()
        }
    }

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory) {
        type = 5
        val defaultCreationExtras = EmptyExtras.INSTANCE
        // `getViewModel` depends on this store; the empty extras are passed as its default
        // creation extras.
        target = StateStore(
            store,
            factory,
            defaultCreationExtras
        )
    }

    constructor(v: TextView) {
        type = 6
        target = TextHelper(v)
    }

    override fun a(o: Any?) {
        val listener = target as p70
        val signal = o as zzbk
        // Locks the listener so calls from here and from `i` reach `P0` one at a time.
        synchronized(listener) {
            listener.P0(zi0(signal, 15))
        }
    }

    override fun onCancel() {
        // Type 11 ends the animator; every other type treats the target as an effect operation and
        // cancels it.
        when (type) {
            11 -> (target as Animator).end()
            else -> (target as EffectOperation).cancel()
        }
    }

    override fun onResultReceived(code: Int, data: Serializable?) {
        // Codes 9 and anything outside 1 to 11 map to an empty message but are still logged and
        // forwarded.
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors, and `data` must then be a `Throwable` or null, or
        // the cast throws. For example, code 7 logs "RESULT_IO_EXCEPTION" at error level, while
        // code 1 logs at debug level. The receiver gets the code in every case.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    override fun onMenuModeChange(menu: MenuModel) {
        when (type) {
            // Type 22 passes the change to the menu view's callback only when one is set.
            22 -> {
                val callback = (target as ActionMenuView).u
                callback?.onMenuModeChange(menu)
            }

            else -> {
                val toolbar = target as Toolbar
                val presenter = toolbar.a.t
                if (presenter == null || !presenter.isShowing()) {
                    val iterator = toolbar.d0.b.iterator()
                    if (iterator.hasNext()) {
                        throw a_2.h(iterator)
                    }
                }
            }
        }
    }

    override fun onResult(o: Any?) {
        val activityResult = o as ActivityResult
        val manager = target as FragmentManager
        // Takes the oldest launched entry, so results are matched to launches in launch order.
        // With none pending, the result is only logged and dropped.
        val launched = manager.launchedIntentSenders.pollFirst() as LaunchedIntent?
        if (launched == null) {
            Log.w("FragmentManager", "No IntentSenders were started for $this")
        } else {
            val fragmentStore = manager.store
            val who = launched.who
            val fragment = fragmentStore.findActive(who)
            // The result is dropped with a warning when no active fragment matches the stored
            // `who`.
            if (fragment == null) {
                Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment $who")
            } else {
                val resultCode = activityResult.resultCode
                fragment.onActivityResult(launched.requestCode, resultCode, activityResult.data)
            }
        }
    }

    override fun build(registry: LoaderRegistry): Loader {
        // Type 2 first asks the registry for a `Uri` to `InputStream` loader and wraps it with the
        // resources. The default branch hands this wrapper to `UriLoader` as its fetcher factory,
        // so `createFetcher` then needs a `ContentResolver` target.
        return when (type) {
            1 -> {
                val cache = target as LoaderCache
                CachedLoader(cache, 1)
            }

            2 -> {
                val streamLoader = registry.build(Uri::class.java, InputStream::class.java)
                val resources = target as Resources
                ResourceLoader(resources, streamLoader)
            }

            else -> UriLoader(this)
        }
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        when (type) {
            22 -> {
                val listener = (target as ActionMenuView).z
                if (listener != null) {
                    val iterator = ((listener as ToolbarListener).toolbar as Toolbar).d0.b.iterator()
                    if (iterator.hasNext()) {
                        throw a_2.h(iterator)
                    }
                }
                // Both branches return false, so this method never reports the item as handled.
                return false
            }

            else -> {
                target as Toolbar
                return false
            }
        }
    }

    override fun get(): Any? {
        return when (type) {
            // Type 21 returns the wrapped value itself. Otherwise the target must be another
            // wrapper holding a `Context`, and each call builds a new `SchemaManager`.
            21 -> target
            else -> {
                val context = (target as TaggedWrapper).target as Context
                val version = SchemaManager.SCHEMA_VERSION
                SchemaManager(context, version, "com.google.android.datatransport.events")
            }
        }
    }

    override fun onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun i(error: Throwable) {
        val listener = target as p70
        val message = error.message
        synchronized(listener) {
            // Uses the same lock as `a`. The message passed on may be null when the throwable has
            // none.
            listener.P0(k21(message, 5))
        }
    }

    fun createDeviceInfo(rootView: View?): JSONObject {
        var noOutputDevice = false
        val obj = JsonUtil.frameJson(0, 0, 0, 0)
        val uiModeManager = UiModeHolder.uiModeManager
        var deviceType = DeviceType.OTHER
        val ctvType = DeviceType.CTV
        if (uiModeManager != null) {
            // 1 is the normal UI mode, 4 a television
            val currentModeType = uiModeManager.currentModeType
            // Without a UI mode manager, or with any mode other than 1 or 4, the type stays
            // `OTHER`.
            if (currentModeType != 1) {
                if (currentModeType == 4) {
                    deviceType = ctvType
                }
            } else {
                deviceType = DeviceType.MOBILE
            }
        }
        // Only the television type reads its status from the shared field; mobile and other
        // devices use the fixed value 2.
        val outputStatus: Int = if (deviceType != ctvType) {
            2
        } else {
            com.bumptech.glide.e_2.a
        }
        when (OutputStatusMappings.mapping[EnumOrdinals.ordinalOf(outputStatus)]) {
            1 -> noOutputDevice = true
            else -> {}
        }

        // If the put fails, the error is logged and the object is returned without the key.
        try {
            obj.put("noOutputDevice", noOutputDevice)
        } catch (e: JSONException) {
            com.bumptech.glide.d_2.d("Error with setting output device status", e)
        }

        return obj
    }

    fun getViewModel(modelClass: Class<*>): ViewModel {
        val kClass = modelClass.kotlin
        // Local and anonymous classes have no qualified name, so they are rejected here. For a
        // class `com.x.Foo`, the key is
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.x.Foo".
        val canonicalName = kClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        return (target as StateStore).getModel(kClass, key)
    }

    fun unmodifiableItems(): Set<*> {
        // The returned set is a read-only view of the live set, so later changes to the set show
        // through it.
        synchronized(target as HashSet<*>) {
            return Collections.unmodifiableSet(target as HashSet<*>)
        }
    }

    override fun accept(o: Any?, o1: Any?) {
        val client = o as ServiceClient
        val taskSource = o1 as TaskSource
        val service: com.google.android.gms.internal.measurement.f0_2 = client.getService() as ServiceStub
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.c)
        @Suppress("UNUSED_VARIABLE")
        val mode = ParcelCodec.mode
        val request = target as RemoteRequest?
        if (request == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            request.writeToParcel(parcel, 0)
        }
        try {
            // Transaction code 1 with flag 1, which Binder defines as one-way, so there is no
            // reply parcel. The `finally` recycles the parcel even if the call throws, and the
            // task gets its null result only when the call did not throw.
            service.b.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        taskSource.setResult(null)
    }

    fun isSessionsEnabled(): Boolean? {
        val bundle = target as Bundle
        // Null means the key is absent, which callers can tell apart from an explicit false.
        return if (bundle.containsKey("firebase_sessions_enabled")) bundle.getBoolean("firebase_sessions_enabled") else null
    }

    override fun createFetcher(uri: Uri): com.bumptech.glide.load.data.DataFetcher<*> {
        return com.bumptech.glide.load.data.StreamLocalUriFetcher(target as ContentResolver, uri)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onAdLoaded() {
        // Stores the loaded ad under its request key, replacing any ad already stored for that
        // key.
        val task = target as AdLoadTask
        ((task.cache as AdCache).loadedAds as ConcurrentHashMap<Any?, Any?>)
            .put((task.request as AdRequest).key, task.ad as LoadedAd)
    }

    fun hideView(view: View) {
        // Only a view that has a parent is set to 8, which is `View.GONE`. The listener gets 0 in
        // every case.
        if (view.parent != null) {
            view.setVisibility(8)
        }
        (target as VisibilityListener).onVisibilityChanged(0)
    }

    override fun toString(): String {
        return when (type) {
            // Only type 19 appends the wrapped fragment; all other types use the default text.
            19 -> super.toString() + "{fragment=" + (target as ManagerFragment) + "}"
            else -> super.toString()
        }
    }

    override fun construct(): Any? {
        val constructor = target as Constructor<*>
        // For an `InvocationTargetException`, the constructor's own exception is rethrown as the
        // cause. An access failure becomes an `AssertionError`.
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke $constructor with no args", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException("Failed to invoke $constructor with no args", e.targetException)
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }
    }

    companion object {
        /**
         * Volatile, so a value written by one thread is seen by reads on other threads.
         */
        @Volatile
        @JvmField
        var shared: TaggedWrapper? = null
    }
}
