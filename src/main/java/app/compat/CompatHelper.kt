/*
 * Bundles unrelated callback, factory and strategy implementations into one class whose kind,
 * fixed at construction, picks the behavior of several overrides. For kind 3, ViewModel creation
 * runs from l through b to a, which instantiates the requested class reflectively. The companion
 * computes a tab's indicator rect, and setIndicatorBounds interpolates between two such rects by a
 * fraction. Other members copy GIF bytes to a file, trim repeated stack frames, choose a media
 * data source and compare local with remote versions, sharing no state besides kind.
 */
package app.compat

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.w0
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.internal.ads.h
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.gson.internal.ObjectConstructor
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import anim.AnimUtils
import app.ads.AdManager
import app.config.DigestUpdater
import clock.Clock
import collections.ListFactory
import components.ComponentFactory
import crash.StackTraceTrimmer
import encode.EncodeOptions
import encode.ResourceEncoder
import engine.Resource
import events.EventLogger
import extras.ViewModelExtras
import fragment.FragmentManager
import gif.GifDrawable
import gif.GifFrameLoader
import injection.AppComponent
import insets.InsetsControllerApi30
import legacy.LegacyInsetsController
import module.VersionPolicy
import module.VersionSource
import progress.ProgressListener
import progress.ResetListener
import tabs.TabItemView
import ui.ViewUtils
import com.bumptech.glide.util.ByteBufferUtil
import video.MediaInitializer
import viewmodel.DefaultViewModel

/**
 * Among the overrides here, kind 3 selects reflective ViewModel creation, 8 and 9 choose
 * construct's container, and 11 makes setRetrieverSource expect an AssetFileDescriptor; the
 * secondary constructors fix kind at 18 or 21.
 */
open class CompatHelper(@JvmField val kind: Int) : Clock,
    w0,
    ObjectConstructor<Any>,
    MediaInitializer,
    ResourceEncoder,
    ProgressListener,
    ResetListener,
    StackTraceTrimmer,
    EventLogger,
    VersionPolicy,
    ComponentFactory,
    ListFactory,
    OnUserEarnedRewardListener,
    DigestUpdater
{
    companion object {

        @JvmField
        var primaryInstance: CompatHelper? = null
        @JvmField
        var secondaryInstance: CompatHelper? = null

        @JvmStatic
        fun getTabIndicatorBounds(tabLayout: TabLayout, view: View?): RectF {
            // A missing view gives an empty rect; when the indicator is full width or the view is
            // not a TabItemView, the view's own bounds are used.
            if (view == null) {
                return RectF()
            } else if (!tabLayout.isTabIndicatorFullWidth && view is TabItemView) {
                val indicatorLayout = view
                val contentWidth = indicatorLayout.contentWidth
                val contentHeight = indicatorLayout.contentHeight
                val minContentWidth =
                    ViewUtils.dpToPx(indicatorLayout.context, 24).toInt()
                // Integer division is used throughout: at density 2, a 10px by 20px content in a
                // tab spanning x 100 to 300 and y 0 to 100 is widened to 48px, giving the rect
                // 176, 40, 224, 60.
                val width = if (contentWidth < minContentWidth) minContentWidth else contentWidth
                val centerX = (indicatorLayout.left + indicatorLayout.right) / 2
                val centerY = (indicatorLayout.top + indicatorLayout.bottom) / 2
                val halfWidth = width / 2
                val top = centerY - contentHeight / 2
                val bottom = contentHeight / 2 + centerY
                return RectF(
                    (centerX - halfWidth).toFloat(),
                    top.toFloat(),
                    (halfWidth + centerX).toFloat(),
                    bottom.toFloat()
                )
            } else return RectF(view.left.toFloat(), view.top.toFloat(), view.right.toFloat(), view.bottom.toFloat())
        }
    }

    // Writes the decoder's raw source bytes unchanged rather than re-encoding frames, and ignores
    // opts; an IOException is logged when WARN is loggable for GifEncoder and is reported as
    // false.
    override fun encodeGifToFile(resource: Any, file: File, opts: EncodeOptions): Boolean {
        val drawable = (resource as Resource).get() as GifDrawable
        var outputStream: ByteBuffer? = null
        return try {
            outputStream = (drawable.state.frameLoader as GifFrameLoader).gifDecoder.rawData.asReadOnlyBuffer()
            ByteBufferUtil.toFile(outputStream, file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    fun setIndicatorBounds(
        tabLayout: TabLayout,
        startTitle: View?,
        endTitle: View?,
        fraction: Float,
        indicator: Drawable
    ) {
        val startBounds = getTabIndicatorBounds(tabLayout, startTitle)
        val endBounds = getTabIndicatorBounds(tabLayout, endTitle)
        // Only left and right are interpolated between the two tabs' rects; top and bottom are
        // read back from the drawable's current bounds, and a null title contributes an empty
        // rect.
        indicator.setBounds(
            AnimUtils.lerp(fraction, startBounds.left.toInt(), endBounds.left.toInt()),
            indicator.bounds.top,
            AnimUtils.lerp(fraction, startBounds.right.toInt(), endBounds.right.toInt()),
            indicator.bounds.bottom
        )
    }

    // For kind 3 the no-argument constructor may have any visibility, but an inaccessible one
    // throws IllegalAccessException; the three caught reflective failures become a
    // RuntimeException naming the class, while an exception thrown by the constructor itself
    // escapes as an uncaught InvocationTargetException. Other kinds ignore modelClass.
    override fun a(modelClass: Class<*>): ViewModel {
        return when (this.kind) {
            3 -> {
                try {
                    modelClass.getDeclaredConstructor().newInstance() as ViewModel
                } catch (e: NoSuchMethodException) {
                    throw java.lang.RuntimeException("Cannot create an instance of $modelClass", e)
                } catch (e: InstantiationException) {
                    throw java.lang.RuntimeException("Cannot create an instance of $modelClass", e)
                } catch (e: IllegalAccessException) {
                    throw java.lang.RuntimeException("Cannot create an instance of $modelClass", e)
                }
            }
            else -> DefaultViewModel()
        }
    }

    // Any earned reward clears the shared AdManager.rewardedAd; the reward item is not read.
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        AdManager.rewardedAd = null
    }

    override fun l(modelClass: kotlin.reflect.KClass<*>, extras: ViewModelExtras): ViewModel {
        return when (kind) {
            // extras is dropped on this path, since b passes only the class on to a.
            3 -> b(modelClass.java, extras)
            else -> androidx.privacysandbox.ads.adservices.java.internal.a_2.a(this, modelClass, extras)
        }
    }

    override fun onProgress(progress: Float) {
    }

    override fun onReset() {
    }

    override fun onFinish() {
    }

    override fun construct(): Any {
        // Kind 9 yields a gson LinkedTreeMap, kind 8 a ConcurrentHashMap, and any other kind an
        // ArrayDeque.
        return when (kind) {
            9 -> com.google.gson.internal.LinkedTreeMap<Any, Any>()
            8 -> ConcurrentHashMap<Any, Any>()
            else -> ArrayDeque<Any>()
        }
    }

    override fun getEncodeType(j: EncodeOptions): Int {
        return 1
    }

    override fun createList(): Any? {
        return ArrayList<Any?>()
    }

    // Milliseconds since boot including deep sleep, so wall-clock changes do not affect it.
    override fun getElapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }

    // Fifteen identical frames trace as: frame 0 added with repeatCount 1, frames 1 to 9 copied as
    // length-1 repeats raising repeatCount to 10, frames 10 to 14 skipped, leaving 10 elements;
    // the original array instance is returned when nothing is dropped.
    override fun trimStackTrace(elements: Array<StackTraceElement?>): Array<StackTraceElement?> {
        val lastIndices = HashMap<StackTraceElement?, Int>()
        val trimmed = arrayOfNulls<StackTraceElement>(elements.size)
        var repeatCount = 1
        var size = 0
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            // Only the element at the start of each step is recorded, so elements inside a matched
            // run keep their older indices.
            val previousIndex = lastIndices[element]
            var next = index
            var repeated = false
            if (previousIndex != null) {
                val length = index - previousIndex
                // A repeat counts only when an equally long span still fits before the end and
                // matches the span since the previous occurrence element by element.
                if (index + length <= elements.size) {
                    var offset = 0
                    while (offset < length && elements[previousIndex + offset] == elements[index + offset]) {
                        offset++
                    }
                    if (offset >= length) {
                        // The run since the last occurrence repeats; keep at most 10 copies of it
                        if (repeatCount < 10) {
                            System.arraycopy(elements, index, trimmed, size, length)
                            size += length
                            repeatCount++
                        }
                        // next lands on the run's last element so the loop resumes after it; an
                        // unmatched element is kept and resets repeatCount.
                        next = length - 1 + index
                        repeated = true
                    }
                }
            }
            if (!repeated) {
                trimmed[size] = elements[index]
                size++
                repeatCount = 1
            }
            lastIndices[element] = index
            index = next + 1
        }
        val result = arrayOfNulls<StackTraceElement>(size)
        System.arraycopy(trimmed, 0, result, 0, size)
        return if (size < elements.size) result else elements
    }

    // The bundle is discarded; the only effect is a debug log when FirebaseCrashlytics allows
    // DEBUG.
    override fun logEvent(bundle: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun b(modelClass: Class<*>, extras: ViewModelExtras): ViewModel {
        return when (this.kind) {
            3 -> a(modelClass)
            else -> a(modelClass)
        }
    }

    // The local version, looked up with true as the third argument, goes to b, and a nonzero one
    // sets c to 1 with no remote lookup. Only a zero local version queries getRemoteVersion into
    // a, setting c to -1 if that is nonzero; when both are zero, c keeps its value from h().
    override fun loadDescriptor(context: Context, str: String?, versions: VersionSource): h {
        val result = h()
        result.b = versions.getLocalVersion(context, str, true)
        if (result.b != 0) {
            result.c = 1
        } else {
            result.a = versions.getRemoteVersion(context, str)
            if (result.a != 0) {
                result.c = -1
            }
        }
        return result
    }

    constructor(component: AppComponent, fragmentManager: FragmentManager) : this(18)

    // On SDK 30 and newer the API 30 insets controller is built with view and 25, and below that
    // the legacy one is built instead; neither is stored on this helper.
    constructor(view: View?) : this(21) {
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30(view, 25).view = view
        } else {
            LegacyInsetsController(view, 25)
        }
    }

    // An AssetFileDescriptor may point into a larger file, so its start offset and length bound
    // the read; other kinds pass the whole ParcelFileDescriptor, and a source of the wrong type
    // fails its cast.
    override fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any) {
        when (kind) {
            11 -> {
                val descriptor = source as AssetFileDescriptor
                retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
            }
            else -> retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
        }
    }

    override fun registerComponent(container: com.google.android.gms.ads.nonagon.signalgeneration.a_2): Any? {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }
}
