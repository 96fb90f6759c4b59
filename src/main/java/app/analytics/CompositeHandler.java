/*
 * Routes many unrelated callbacks through one class: each instance keeps a target object and a
 * kind code, and every callback casts target to the type it expects, so an instance is only usable
 * for the interface its target was built for. Analytics events become JSON breadcrumbs submitted
 * to the registered crash handler's worker. Retrofit callbacks complete a CompletableFuture held
 * in target. Static helpers build settings-request headers and query parameters, and
 * parseSettingsResponse turns a settings reply into JSON. The kind code only changes behaviour in
 * the int constructor, onAdLoaded and onItemClick.
 */
package app.analytics;

import android.app.Service;
import android.content.ClipDescription;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import adloader.AdLoadTask;
import adloader.AdLoader;

import admob.BannerAd;
import admob.RewardedAdController;

import ads.AdLoadListener;
import ads.AdUnit;

import breadcrumbs.BreadcrumbSource;

import callback.EventCallback;

import client.RequestFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.galrifen.profile_dp_maker.activities.DripActivity;
import com.galrifen.profile_dp_maker.activities.PatternActivity;
import com.galrifen.profile_dp_maker.activities.ProfileActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.overlay.zzz;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.a9;
import com.google.android.gms.internal.ads.n3_2;
import com.google.android.gms.internal.ads.ou0;
import com.google.android.gms.internal.ads.pw;
import com.google.android.gms.internal.ads.wh;
import com.google.android.gms.internal.ads.z8;

import compat.CompatImpl;

import util.Constants;

import crashlytics.BreadcrumbHandler;
import crashlytics.CrashController;
import crashlytics.CrashCore;
import crashlytics.LogBreadcrumbTask;

import editor.ItemListener;

import factory.ValueFactory;
import factory.ValueProvider;
import factory.ValueSource;

import futures.FutureHelper;

import holder.ObjectHolder;

import inject.Provider;

import inputcontent.InputContentApi25;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

import app.ui.listeners.DripImageTarget;
import app.ui.listeners.EditorImageTarget;

import logging.Logger;

import measurement.MeasurementLog;
import measurement.MeasurementRuntime;
import measurement.MeasurementWorker;
import measurement.NetworkListener;

import network.HttpRequest;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Response;

import rewardads.RewardAd;

import runtime.Dependency;
import runtime.Engine;

import settings.SettingsRequest;

import tasks.Task;
import tasks.TaskContinuation;

/**
 * A callback that does not match the target's runtime type fails with ClassCastException, and most
 * callbacks fail with NullPointerException while target is still null.
 */
public final class CompositeHandler
    implements AnalyticsEventListener, BreadcrumbSource, Callback, Converter, TaskContinuation, ValueFactory, ItemListener, ValueSource, ValueProvider, AdLoadListener, OnUserEarnedRewardListener, EventCallback, NetworkListener, z8 {
    // Selects which of the shared callbacks this instance serves
    public final int kind;

    // Object this handler works on; its type depends on kind
    public Object target;

    /**
     * The caller must pair target with a kind that the callbacks in use expect, since nothing here
     * checks the combination.
     */
    public CompositeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only kind 5 gets a target here, a new ConcurrentHashMap; every other kind starts with a null
     * target, which registerHandler can fill later.
     */
    public CompositeHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                target = new ConcurrentHashMap<>();
                return;
            default:
                return;
        }
    }

    /**
     * The url is kept in target only so parseSettingsResponse can name it in log messages; a null
     * url is rejected before any field besides kind is set.
     */
    public CompositeHandler(String url, RequestFactory requestFactory) {
        kind = 18;
        if (url == null) {
            throw new IllegalArgumentException("url must not be null.");
        }
        target = url;
    }

    public CompositeHandler(Uri contentUri, ClipDescription description, Uri linkUri) {
        kind = 1;
        // API 25 and above get the platform-backed wrapper; older releases fall back to CompatImpl
        // with the same three values.
        if (Build.VERSION.SDK_INT >= 25) {
            target = new InputContentApi25(contentUri, description, linkUri);
        } else {
            target = new CompatImpl(contentUri, description, linkUri, 27, false);
        }
    }

    /**
     * Every header goes through putHeader, so a null settings field leaves that header out instead
     * of sending an empty value; the installation id is fetched from the provider on each call.
     */
    public static void addHeaders(HttpRequest request, SettingsRequest settingsRequest) {
        putHeader(request, "X-CRASHLYTICS-GOOGLE-APP-ID", settingsRequest.googleAppId);
        putHeader(request, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        putHeader(request, "X-CRASHLYTICS-API-CLIENT-VERSION", "19.1.0");
        putHeader(request, "Accept", "application/json");
        putHeader(request, "X-CRASHLYTICS-DEVICE-MODEL", settingsRequest.deviceModel);
        putHeader(request, "X-CRASHLYTICS-OS-BUILD-VERSION", settingsRequest.osBuildVersion);
        putHeader(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", settingsRequest.osDisplayVersion);
        putHeader(request, "X-CRASHLYTICS-INSTALLATION-ID", settingsRequest.installIdProvider.getInstallIds().installationId);
    }

    /** Adds the header only when it has a value. */
    public static void putHeader(HttpRequest request, String name, String value) {
        // Only null is filtered; an empty string is still added as a header.
        if (value != null) {
            ((HashMap) request.headers).put(name, value);
        }
    }

    /**
     * build_version and display_version are put even when null, while instance is added only when
     * non-empty; source is written in decimal, so 3 becomes "3".
     */
    public static HashMap buildQueryParams(SettingsRequest settingsRequest) {
        HashMap map = new HashMap<>();
        map.put("build_version", settingsRequest.buildVersion);
        map.put("display_version", settingsRequest.displayVersion);
        map.put("source", Integer.toString(settingsRequest.source));
        String instanceId = settingsRequest.instanceId;
        if (!TextUtils.isEmpty(instanceId)) {
            map.put("instance", instanceId);
        }
        return map;
    }

    /**
     * If a breadcrumb handler is registered, the Analytics event is serialized and written
     * as a breadcrumb.
     *
     * @param name Name of the Analytics event.
     * @param params Parameters of the Analytics event.
     */
    @Override
    public void onAnalyticsEvent(Bundle params, String name) {
        // With no handler registered yet, the event is dropped silently.
        BreadcrumbHandler handler = (BreadcrumbHandler) target;
        if (handler != null) {
          try {
            // The "$A$:" prefix sets analytics breadcrumbs apart from plain log lines.
            String analyticsEvent = "$A$:" + CompositeHandler.serializeEvent(params, name);
            CrashCore core = handler.core;
            // Timestamps are relative to the crash core's start time: started at 10000 ms and
            // called at 10500 ms gives 500.
            long timestamp = System.currentTimeMillis() - core.startTime;
            CrashController controller = core.controller;
            LogBreadcrumbTask task = new LogBreadcrumbTask(controller, timestamp, analyticsEvent);
            // The write runs on the controller's worker, so this method returns before the
            // breadcrumb is stored.
            controller.worker.submit(task);
          } catch (JSONException e) {
            // A serialization failure only logs a warning and the event is lost.
            Log.w(
                "FirebaseCrashlytics",
                "Unable to serialize Firebase Analytics event to breadcrumb.",
                null);
          }
        }
    }

    /**
     * Serializes an Analytics event name and its parameters to a JSON string.
     */
    public static String serializeEvent(Bundle params, String name) throws JSONException {
        // Produces {"name":...,"parameters":{...}}; for name "login" with method="email" the
        // result holds name "login" and parameters {"method":"email"}. params must not be null,
        // and a value JSONObject rejects, such as a non-finite double, raises JSONException.
        JSONObject object = new JSONObject();
        JSONObject paramsJson = new JSONObject();
        for (String key : params.keySet()) {
            paramsJson.put(key, params.get(key));
        }
        object.put("name", name);
        object.put("parameters", paramsJson);
        return object.toString();
    }

    /**
     * Passes the whole response unchanged to the measurement worker held in target.
     */
    @Override
    public final void onNetworkResponse(String requestUrl,
            int statusCode,
            IOException ioException,
            byte[] responseBody,
            Map responseHeaders) {
        ((MeasurementWorker) target).handleNetworkResponse(requestUrl, statusCode, ioException, responseBody, responseHeaders);

    }

    @Override
    public final void registerHandler(BreadcrumbHandler crashHandler) {
        // Replacing target here is what lets onAnalyticsEvent start writing breadcrumbs; the debug
        // message appears only when DEBUG logging is enabled for the tag.
        target = crashHandler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                    "FirebaseCrashlytics",
                    "Registered Firebase Analytics event receiver for breadcrumbs",
                    null);
        }
    }

    @Override
    public final void d(a9 result) {
        ((pw) target).c(result);
    }

    /**
     * The task argument is ignored; the Callable in target runs instead, and any throwable,
     * checked ones included, propagates unwrapped through rethrow.
     */
    @Override
    public final Object then(Task task) {
        try {
            return ((Callable) target).call();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object create() {
        // The holder's seven slots map in order onto the Engine constructor arguments, so their
        // order must match it.
        ObjectHolder holder = (ObjectHolder) target;
        return new Engine((Provider) holder.first, (Provider) holder.second, (Provider) holder.third, (Provider) holder.fourth,
                (Dependency) holder.fifth, (Dependency) holder.sixth, (CompatImpl) holder.seventh);
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // A transport failure completes the future exceptionally with the original throwable.
        FutureHelper.completeExceptionally((CompletableFuture) target, t);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Retrofit counts 2xx as success; the body, which may be null, completes the future, and
        // any other status completes it with an HttpException carrying the response.
        boolean success = response.isSuccessful();
        if (success) {
            FutureHelper.complete((CompletableFuture) target, response.body());
        } else {
            FutureHelper.completeWithError((CompletableFuture) target, new HttpException(response));
        }
    }

    @Override
    public Object convert(Object value) throws IOException {
        // The delegate converter in target does the parsing; a null result becomes an empty
        // Optional instead of null.
        ResponseBody value1 = (ResponseBody) value;
        return Optional.ofNullable(((Converter) target).convert(value1));
    }

    /**
     * Returns null when the status is outside 200 to 203 or the body is not valid JSON; for a 204
     * reply the result is null and an error is logged only if the logger allows level 6.
     */
    public JSONObject parseSettingsResponse(n3_2 settingsResponse) {
        JSONObject result = null;
        int statusCode = settingsResponse.b;
        String message = "Settings response code was: " + statusCode;
        Logger logger = Logger.instance;
        logger.debug(message);
        String url = (String) target;
        if (statusCode != 200 && statusCode != 201 && statusCode != 202 && statusCode != 203) {
            message = "Settings request failed; (status: " + statusCode + ") from " + url;
            if (logger.isLoggable(6)) {
                Log.e("FirebaseCrashlytics", message, (Throwable) null);
            }
        } else {
            String body = (String) settingsResponse.c;

            // Any parse failure, not only JSONException, is caught; both the url and the raw body
            // are logged.
            try {
                JSONObject json = new JSONObject(body);
                result = json;
            } catch (Exception e) {
                logger.warn("Failed to parse settings JSON from " + url, e);
                logger.warn("Settings response " + body, (Throwable) null);
            }
        }

        return result;
    }

    @Override
    public final void onAdLoaded() {
        // Kind 10 stores the loaded ad as a banner and every other kind as a rewarded ad, keyed by
        // unit id in the loader's shared map; a second load for the same unit replaces the earlier
        // entry.
        switch (kind) {
            case 10: {
                AdLoadTask loadTask = (AdLoadTask) target;
                String unitId = ((AdUnit) loadTask.unit).id;
                ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) ((AdLoader) loadTask.loader).loadedAds;
                concurrentHashMap.put(unitId, (BannerAd) loadTask.ad);
                return;
            }
            default: {
                AdLoadTask loadTask = (AdLoadTask) target;
                String unitId = ((AdUnit) loadTask.unit).id;
                ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) ((AdLoader) loadTask.loader).loadedAds;
                concurrentHashMap.put(unitId, (RewardAd) loadTask.ad);
                return;
            }
        }
    }

    /**
     * The reward item's contents are ignored; only the controller's listener is told that a reward
     * was earned.
     */
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ((RewardedAdController) target).listener.onUserEarnedReward();
    }

    public MeasurementLog getMeasurementLog() {
        // target must be a Service; the runtime is looked up with null extras and checked as
        // initialized before its log is returned.
        MeasurementLog log = MeasurementRuntime.getInstance((Service) target, null, null).log;
        MeasurementRuntime.checkInitialized(log);
        return log;
    }

    public final void handleLmdOverlayEvent(ou0 event) {
        zzz overlay = (zzz) target;
        String str = event.b;
        if (!TextUtils.isEmpty(str) &&
                !((Boolean)zzbd.zzc().a(wh.Cb)).booleanValue()) {
            overlay.a = event.b;
        }

        // Event codes not listed here cause no action, and for 8160 to 8162 the numeric code is
        // passed on as the error value.
        switch (event.a) {
            case 8152:
                overlay.a("onLMDOverlayOpened", new HashMap());
                break;
            case 8153:
                overlay.a("onLMDOverlayClicked", new HashMap());
                break;
            case 8155:
                overlay.a("onLMDOverlayClose", new HashMap());
                break;
            case 8157:
                overlay.a = null;
                overlay.b = null;
                overlay.e = false;
                break;
            case 8160:
            case 8161:
            case 8162:
                HashMap hashMap = new HashMap();
                hashMap.put("error", String.valueOf(event.a));
                overlay.a("onLMDOverlayFailedToOpen", hashMap);
        }

    }

    @Override
    public final void onItemClick(int position) {
        // position indexes the product list of the first data entry, so an out-of-range position
        // throws. Image URLs are built as a fixed prefix plus Constants.imagePath, the item name
        // and ".png".
        switch (this.kind) {
            case 6: {
                DripActivity dripActivity = (DripActivity) target;

                String mask = dripActivity.frameModel.getData().get(0).getProductDetails().get(position).getImage();
                String brush = dripActivity.frameModel.getData().get(0).getProductDetails().get(position).getMask();

                RequestBuilder<Bitmap> urlLoad = Glide.with(dripActivity).asBitmap().load("https://i.postimg.cc" + Constants.imagePath + mask + ".png");
                // Each bitmap lands in its own target, marked 1 and 0, and the two downloads
                // finish independently.
                urlLoad.into(new DripImageTarget(dripActivity,1));

                RequestBuilder<Bitmap> urlLoadb = Glide.with(dripActivity).asBitmap().load("https://i.postimg.cc" + Constants.imagePath + brush + ".png");
                urlLoadb.into(new DripImageTarget(dripActivity,0));
            }
            break;
            case 8: {
                PatternActivity patternActivity = (PatternActivity) target;

                String image = patternActivity.degradeModel.getData().get(0).getProductDetails().get(position).getImage();
                // mode is set before the load starts, so it already holds 2 when the image target
                // runs.
                patternActivity.mode = 2;
                RequestBuilder<Bitmap> urlLoad = Glide.with(patternActivity).asBitmap().load("https://i.postimg.cc" + Constants.imagePath + image + ".png");
                urlLoad.into(new EditorImageTarget(patternActivity, 0));
            }
            break;
            default: {
                ProfileActivity profileActivity = (ProfileActivity) target;

                String mask = profileActivity.defaultModel.getData().get(0).getProductDetails().get(position).getImage();
                profileActivity.addSticker("https://i.postimg.cc" + Constants.imagePath + mask + ".png");
            }
            break;
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
