/*
 * Bundles many unrelated small jobs behind one Runnable: an integer kind fixed at construction
 * picks the branch run() takes, and two untyped slots, b and c, carry that branch's inputs, which
 * are cast to whatever types the branch expects. The branches cover a range of jobs: resuming a
 * coroutine with a failure, reporting collected signals to a callback, padding and fitting an
 * image for the erase screen, and a long measurement start-up sequence (kind 6, in a()). Others
 * handle consent and session requests, calls to the measurement service, queuing triggers, and
 * running a wrapped task under a thread policy. The constructors differ in which argument lands in
 * which slot, so a caller must match slot order to the branch it selects. Beyond the objects
 * passed in, instances share no state.
 */
package retrofit2;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.galrifen.profile_dp_maker.activities.EraseActivity;
import com.google.android.gms.internal.ads.j5_2;
import com.google.android.gms.internal.ads.lo;
import com.google.android.gms.internal.ads.mc;
import com.google.android.gms.internal.ads.xh;
import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.h7_2;
import com.google.android.gms.internal.measurement.v9_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import util.DpUtils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import x5.d1_2;
import x5.d2_2;
import x5.d3_2;
import x5.e2_2;
import x5.h1_2;
import x5.h3_2;
import x5.i1_2;
import x5.k1_2;
import x5.p2_2;
import x5.p3_2;
import x5.r1_2;
import x5.r2;
import x5.s1_2;
import x5.s2_2;
import x5.t1_2;
import x5.u1_2;
import x5.u3_2;
import x5.v2_2;
import x5.v3_2;
import x5.w1_2;
import x5.w2_2;
import x5.x1;
import x5.z1_2;

public final class t_2 implements Runnable {
    /**
     * Selects the branch of run(); values 0 to 17 have their own cases, and any other value falls
     * to the default branch.
     */
    public final int a_4;
    /**
     * First payload slot; its type depends on the kind, for example the continuation in kind 0 or
     * the wrapped Runnable in the default branch.
     */
    public Object b;
    /**
     * Second payload slot; in most branches it holds the owning component the job acts on, such as
     * the scion in kind 6 or the service client in kinds 14 and 15.
     */
    public Object c;

    /**
     * Leaves both payload slots null, so only a kind whose branch ignores b and c can safely be
     * run from an instance built this way.
     */
    public t_2(int i) {
        this.a_4 = i;
    }

    // Sets up the measurement components, app identity and default consent, then starts collection.
    private final void a() {
        // For kind 6, slot c must hold the scion and slot b the init config; any other pairing
        // fails at these casts with ClassCastException.
        i1_2 scion = (i1_2) this.c;
        d1_2 scheduler = scion.j;
        // The scheduler is checked and its h() is called before any component is built, so
        // everything below runs after that check.
        i1_2.d(scheduler);
        scheduler.h();
        // The new state, identity, data and service components are each created and wired onto the
        // scion before the shared utilities and preferences are initialised further down.
        x5.r_2 stateComponent = new x5.r_2(scion);
        stateComponent.j();
        scion.v = stateComponent;
        x1 initConfig = (x1) this.b;
        long initTime = initConfig.f;
        x5.g0_2 identity = new x5.g0_2(scion);
        // Identity starts with o at zero and p at null, and it takes its h value from the config's
        // f time; kind 9 later replaces p.
        identity.o = 0L;
        identity.p = null;
        identity.h = initTime;
        identity.m();
        scion.w = identity;
        x5.i0_2 dataComponent = new x5.i0_2(scion);
        dataComponent.m();
        scion.t = dataComponent;
        s2_2 serviceClient = new s2_2(scion);
        serviceClient.m();
        scion.u = serviceClient;
        u3_2 utils = scion.l;
        // Each component keeps a b flag, and a second initialisation throws IllegalStateException.
        // After each setup the shared a0 counter is bumped, and that counter is compared with the
        // expected count Y further down.
        if (utils.b) {
            throw new IllegalStateException("Can't initialize twice");
        }
        utils.h();
        // A zero id is redrawn once from the same SecureRandom; if the second draw is also zero,
        // only a message is logged, and whichever value was drawn last is stored in utils.d.
        Random secureRandom = new SecureRandom();
        long nextLong = secureRandom.nextLong();
        if (nextLong == 0L) {
            nextLong = secureRandom.nextLong();
            if (nextLong == 0L) {
                utils.zzj().i.c("Utils falling back to Random for random id");
            }
        }
        utils.d.set(nextLong);
        ((i1_2) utils.a).a0.incrementAndGet();
        utils.b = true;
        x5.t0_2 prefs = scion.h;
        if (prefs.b) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // Mode 0 opens the preferences file as private to the app; the has_been_opened flag lets s
        // record whether the file already existed before this start.
        prefs.c = ((i1_2) prefs.a).a.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        boolean preferencesAlreadyCreated = prefs.c.getBoolean("has_been_opened", false);
        prefs.s = preferencesAlreadyCreated;
        if (!preferencesAlreadyCreated) {
            SharedPreferences.Editor edit = prefs.c.edit();
            edit.putBoolean("has_been_opened", true);
            edit.apply();
        }
        // A negative configured value is clamped to 0 before the positivity check that follows, so
        // a setting of -5 reaches that check as 0.
        long longValue = Math.max(0L, ((Long) x5.w_2.d.a(null)).longValue());
        // The health monitor keeps its start, count and value entries under the three fixed
        // preference keys set below, and the clamped value is stored as its limit.
        lo healthMonitor = new lo();
        healthMonitor.e = prefs;
        i5.a0_2.e("health_monitor");
        i5.a0_2.b(longValue > 0L);
        healthMonitor.b = "health_monitor:start";
        healthMonitor.c = "health_monitor:count";
        healthMonitor.d = "health_monitor:value";
        healthMonitor.a = longValue;
        prefs.f = healthMonitor;
        ((i1_2) prefs.a).a0.incrementAndGet();
        prefs.b = true;
        x5.g0_2 appInfo = scion.w;
        if (appInfo.b) {
            throw new IllegalStateException("Can't initialize twice");
        }
        i1_2 owner = (i1_2) appInfo.a;
        Context context = owner.a;
        String resourcePackage = owner.s;
        String packageName = context.getPackageName();
        Context appContext = owner.a;
        PackageManager pm = appContext.getPackageManager();
        // These defaults stand whenever the PackageManager is null or a lookup fails, so the
        // identity fields are never left unset.
        String emptyAppId = "";
        String installer = "unknown";
        String versionName = "Unknown";
        int versionCode = Integer.MIN_VALUE;
        if (pm == null) {
            x5.k0_2 log = appInfo.zzj();
            x5.o0_2 appId = x5.k0_2.n(packageName);
            log.f.b(appId, "PackageManager is null, app identity information might be inaccurate. appId");
        } else {
            try {
                installer = pm.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException unused) {
                x5.k0_2 log = appInfo.zzj();
                x5.o0_2 appId = x5.k0_2.n(packageName);
                log.f.b(appId, "Error retrieving app installer package name. appId");
            }
            // Installer normalisation: a null installer becomes "manual_install", the store
            // package "com.android.vending" becomes an empty string, and any other package name is
            // kept as it is.
            if (installer == null) {
                installer = "manual_install";
            } else if ("com.android.vending".equals(installer)) {
                installer = "";
            }
            // The app name feeds only the error log; version name and code are copied only when
            // getPackageInfo returns a non-null result.
            String appName = "Unknown";
            try {
                PackageInfo packageInfo = pm.getPackageInfo(appContext.getPackageName(), 0);
                if (packageInfo != null) {
                    CharSequence applicationLabel = pm.getApplicationLabel(packageInfo.applicationInfo);
                    appName = !TextUtils.isEmpty(applicationLabel) ? applicationLabel.toString() : "Unknown";
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException unused2) {
                x5.k0_2 log = appInfo.zzj();
                x5.o0_2 appId = x5.k0_2.n(packageName);
                log.f.d("Error retrieving package info. appId, appName", appId, appName);
            }
        }
        appInfo.c = packageName;
        appInfo.f = installer;
        appInfo.d = versionName;
        appInfo.e = versionCode;
        appInfo.g = 0L;
        String customAppId = owner.b;
        // A custom app id is honoured only when owner.b is non-empty and owner.c is exactly "am";
        // in every other case m keeps its empty value.
        int useCustomAppId = !TextUtils.isEmpty(customAppId) && "am".equals(owner.c) ? 1 : 0;
        // Only state 0 counts as enabled; states 1 to 8 each log their reason at their own level,
        // and an out-of-range state logs a generic message plus an error.
        int collectionState = owner.g();
        switch (collectionState) {
            case 0:
                appInfo.zzj().n.c("App measurement collection enabled");
                break;
            case 1:
                appInfo.zzj().l.c("App measurement deactivated via the manifest");
                break;
            case 2:
                appInfo.zzj().n.c("App measurement deactivated via the init parameters");
                break;
            case 3:
                appInfo.zzj().l.c("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                break;
            case 4:
                appInfo.zzj().l.c("App measurement disabled via the manifest");
                break;
            case 5:
                appInfo.zzj().n.c("App measurement disabled via the init parameters");
                break;
            case 6:
                appInfo.zzj().k.c("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                break;
            case 7:
                appInfo.zzj().l.c("App measurement disabled via the global data collection setting");
                break;
            case 8:
                appInfo.zzj().l.c("App measurement disabled due to denied storage consent");
                break;
            default:
                appInfo.zzj().l.c("App measurement disabled");
                appInfo.zzj().g.c("Invalid scion state in identity");
                break;
        }
        int collectionEnabled = collectionState == 0 ? 1 : 0;
        appInfo.l = "";
        appInfo.m = "";
        if (useCustomAppId != 0) {
            appInfo.m = customAppId;
        }
        try {
            Resources resources = appContext.getResources();
            // The resource package is resourcePackage when non-empty, otherwise
            // w1_2.b(appContext); getIdentifier returns 0 when no such string exists, which leaves
            // the id null.
            int identifier = resources.getIdentifier("google_app_id", "string", !TextUtils.isEmpty(resourcePackage) ? resourcePackage : w1_2.b(appContext));
            String googleAppId;
            if (identifier != 0) {
                try {
                    googleAppId = resources.getString(identifier);
                } catch (Resources.NotFoundException unused3) {
                    googleAppId = null;
                }
            } else {
                googleAppId = null;
            }
            // A missing or empty google_app_id is stored as an empty string, never as null.
            appInfo.l = !TextUtils.isEmpty(googleAppId) ? googleAppId : emptyAppId;
            // When a google app id is found, m is overwritten by the admob_app_id lookup, even
            // with null, which replaces any custom id assigned above.
            if (!TextUtils.isEmpty(googleAppId)) {
                Resources resources2 = appContext.getResources();
                int identifier2 = resources2.getIdentifier("admob_app_id", "string", TextUtils.isEmpty(resourcePackage) ? w1_2.b(appContext) : resourcePackage);
                String adMobAppId;
                if (identifier2 != 0) {
                    try {
                        adMobAppId = resources2.getString(identifier2);
                    } catch (Resources.NotFoundException unused4) {
                        adMobAppId = null;
                    }
                } else {
                    adMobAppId = null;
                }
                appInfo.m = adMobAppId;
            }
            // The log reports l, or m when l is empty, as the app id.
            if (collectionEnabled != 0) {
                appInfo.zzj().n.d("App measurement enabled for app package, google app id", appInfo.c, TextUtils.isEmpty(appInfo.l) ? appInfo.m : appInfo.l);
            }
        } catch (IllegalStateException e3) {
            x5.k0_2 log = appInfo.zzj();
            x5.o0_2 appId = x5.k0_2.n(packageName);
            log.f.d("Fetching Google App Id failed with exception. appId", appId, e3);
        }
        // Safelist loading: the metadata holds an integer resource id, which is resolved to a
        // string array; a null bundle, a missing key or a missing resource each yield a null list.
        appInfo.i = null;
        x5.e_2 ownerSettings = owner.g;
        ownerSettings.getClass();
        i5.a0_2.e("analytics.safelisted_events");
        BaseBundle metadata = ownerSettings.n();
        Integer safelistResId;
        if (metadata == null) {
            ownerSettings.zzj().f.c("Failed to load metadata: Metadata bundle is null");
            safelistResId = null;
        } else if (metadata.containsKey("analytics.safelisted_events")) {
            safelistResId = metadata.getInt("analytics.safelisted_events");
        } else {
            safelistResId = null;
        }
        List safelistedEvents;
        if (safelistResId != null) {
            try {
                String[] stringArray = ((i1_2) ownerSettings.a).a.getResources().getStringArray(safelistResId);
                if (stringArray != null) {
                    safelistedEvents = Arrays.asList(stringArray);
                } else {
                    safelistedEvents = null;
                }
            } catch (Resources.NotFoundException e4) {
                ownerSettings.zzj().f.b(e4, "Failed to load string array from metadata: resource not found");
                safelistedEvents = null;
            }
        } else {
            safelistedEvents = null;
        }
        // appInfo.i receives the list only when it is non-null, non-empty and every name passes
        // the f0 check. For example, ["open","buy"] with both valid is kept, but if "buy" fails
        // the check, i stays null. An empty list is logged and ignored.
        safelist: {
            validate: {
                if (safelistedEvents != null) {
                    if (safelistedEvents.isEmpty()) {
                        appInfo.zzj().k.c("Safelisted event list is empty. Ignoring");
                        break safelist;
                    }
                    Iterator it = safelistedEvents.iterator();
                    String eventName;
                    do {
                        if (!it.hasNext()) {
                            break validate;
                        }
                        eventName = (String) it.next();
                    } while (appInfo.g().f0("safelisted event", eventName));
                    break safelist;
                }
            }
            appInfo.i = safelistedEvents;
        }
        if (pm != null) {
            // k is 1 only when a PackageManager exists and kotlin.text.f_2.q accepts the context;
            // otherwise it is 0.
            appInfo.k = kotlin.text.f_2.q(appContext) ? 1 : 0;
        } else {
            appInfo.k = 0;
        }
        owner.a0.incrementAndGet();
        appInfo.b = true;
        x5.k0_2 logger = scion.i;
        i1_2.d(logger);
        // The logged version is a fixed constant; the debug-logging hint that follows is always
        // emitted.
        Long version = 102001L;
        kb.a_2 infoLog = logger.l;
        infoLog.b(version, "App measurement initialized, version");
        i1_2.d(logger);
        infoLog.c("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String appPackage = identity.o();
        // The faster-debug hint appears only when scion.b is empty; j0 decides whether the package
        // already matches the value in settings.c.
        boolean empty = TextUtils.isEmpty(scion.b);
        x5.e_2 settings = scion.g;
        if (empty) {
            if (utils.j0(appPackage, settings.c)) {
                i1_2.d(logger);
                infoLog.c("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
            } else {
                i1_2.d(logger);
                infoLog.c("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + appPackage);
            }
        }
        i1_2.d(logger);
        logger.m.c("Debug-level message logging enabled");
        // Each component bumps a0 once when it finishes; a mismatch with Y is only logged as an
        // error, and start-up continues.
        int expectedCount = scion.Y;
        AtomicInteger atomicInteger = scion.a0;
        if (expectedCount != atomicInteger.get()) {
            i1_2.d(logger);
            Integer expected = scion.Y;
            Integer num = atomicInteger.get();
            logger.f.d("Not all components initialized", expected, num);
        }
        // The scion is marked initialised here, before consent, triggers and collection are
        // configured.
        scion.x = true;
        b1_2 initParams = initConfig.g;
        d1_2 threadChecker = scion.j;
        i1_2.d(threadChecker);
        threadChecker.h();
        v9_2.a();
        // The trigger receiver is registered only when flag H0 is on and utils.o0() returns 1. API
        // 26 and above use the overload that takes a flags argument, while older releases use the
        // four-argument form.
        if (settings.u(null, x5.w_2.H0)) {
            i1_2.b(utils);
            utils.h();
            if (utils.o0() == 1L) {
                utils.h();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                i1_2 receiverOwner = (i1_2) utils.a;
                mc receiver = new mc(9, receiverOwner, false);
                Context receiverContext = receiverOwner.a;
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    receiverContext.registerReceiver(receiver, intentFilter, null, null, 2);
                } else if (sdkInt >= 26) {
                    receiverContext.registerReceiver(receiver, intentFilter, null, null, 2);
                } else {
                    receiverContext.registerReceiver(receiver, intentFilter, null, null);
                }
                utils.zzj().m.c("Registered app receiver");
            }
        }
        // Default consent precedence follows: manifest defaults at source -10, then a reset when a
        // GMP app id is present, then init-parameter consent at source 30. The stored consent is
        // used when none of these applies.
        i1_2.b(prefs);
        u1_2 storedConsent = prefs.s();
        h7_2.a();
        x5.d0_2 consentFlag = x5.w_2.X0;
        boolean useConsentStatus = settings.u(null, consentFlag);
        t1_2 analyticsStorage = t1_2.ANALYTICS_STORAGE;
        s1_2 uninitialized = s1_2.UNINITIALIZED;
        long startTime = scion.b0;
        z1_2 frontend = scion.p;
        int storedSource = storedConsent.b;
        u1_2 defaultConsent;
        // With flag X0 on, manifest values are read as tri-state s1_2 values, and a value counts
        // as set when it is not UNINITIALIZED; with the flag off, they are read as nullable
        // Booleans, and a value counts as set when it is non-null.
        if (useConsentStatus) {
            s1_2 adStorage = settings.q("google_analytics_default_allow_ad_storage", false);
            s1_2 analyticsStatus = settings.q("google_analytics_default_allow_analytics_storage", false);
            // Manifest defaults win only if at least one is set and prefs.m(-10) accepts that
            // source.
            if ((adStorage != uninitialized || analyticsStatus != uninitialized) && prefs.m(-10)) {
                EnumMap enumMap = new EnumMap<>(t1_2.class);
                enumMap.put(t1_2.AD_STORAGE, adStorage);
                enumMap.put(analyticsStorage, analyticsStatus);
                defaultConsent = new u1_2(enumMap, -10);
            } else if (!TextUtils.isEmpty(scion.j().p())
                    && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                i1_2.c(frontend);
                frontend.z(new u1_2(null, null, -10), startTime, false);
                defaultConsent = null;
            } else {
                Bundle paramsBundle;
                // Init-parameter consent is used only when there is no GMP app id, a params bundle
                // exists, prefs accept source 30 and the parsed consent's q() is true; any failed
                // condition leaves the default null.
                if (!TextUtils.isEmpty(scion.j().p()) || initParams == null || (paramsBundle = initParams.g) == null || !prefs.m(30)
                        || !(defaultConsent = u1_2.e(30, paramsBundle)).q()) {
                    defaultConsent = null;
                }
            }
        } else {
            Boolean adStorageAllowed = settings.s("google_analytics_default_allow_ad_storage");
            Boolean analyticsStorageAllowed = settings.s("google_analytics_default_allow_analytics_storage");
            if ((adStorageAllowed != null || analyticsStorageAllowed != null) && prefs.m(-10)) {
                defaultConsent = new u1_2(adStorageAllowed, analyticsStorageAllowed, -10);
            } else if (!TextUtils.isEmpty(scion.j().p())
                    && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                i1_2.c(frontend);
                frontend.z(new u1_2(null, null, -10), startTime, false);
                defaultConsent = null;
            } else {
                Bundle paramsBundle;
                if (!TextUtils.isEmpty(scion.j().p()) || initParams == null || (paramsBundle = initParams.g) == null || !prefs.m(30)
                        || !(defaultConsent = u1_2.e(30, paramsBundle)).q()) {
                    defaultConsent = null;
                }
            }
        }
        // A found default is applied with the start time; otherwise the stored consent is passed
        // on, so y() always receives a value.
        if (defaultConsent != null) {
            i1_2.c(frontend);
            frontend.z(defaultConsent, startTime, settings.u(null, x5.w_2.a1));
        } else {
            defaultConsent = storedConsent;
        }
        i1_2.c(frontend);
        frontend.y(defaultConsent);
        prefs.h();
        // The stored DMA string is parsed only for its source, which u1_2.h then compares against
        // each candidate's source.
        int dmaSource = x5.o_2.c(prefs.q().getString("dma_consent_settings", null)).a;
        h7_2.a();
        dmaDefaults: {
            if (settings.u(null, consentFlag)) {
                // The ad personalisation default is only logged; only ad user data is applied as a
                // DMA default.
                s1_2 adPersonalization = settings.q("google_analytics_default_allow_ad_personalization_signals", true);
                if (adPersonalization != uninitialized) {
                    i1_2.d(logger);
                    logger.n.b(adPersonalization, "Default ad personalization consent from Manifest");
                }
                s1_2 adUserData = settings.q("google_analytics_default_allow_ad_user_data", true);
                // The manifest default is applied only when u1_2.h(-10, dmaSource) allows it to
                // replace the stored source, and the break then skips the remaining fallbacks.
                if (adUserData != uninitialized && u1_2.h(-10, dmaSource)) {
                    i1_2.c(frontend);
                    EnumMap enumMap = new EnumMap<>(t1_2.class);
                    enumMap.put(t1_2.AD_USER_DATA, adUserData);
                    frontend.x(new x5.o_2(enumMap, -10, null, null), settings.u(null, x5.w_2.a1));
                    break dmaDefaults;
                }
            } else {
                Boolean adUserDataAllowed = settings.s("google_analytics_default_allow_ad_user_data");
                if (adUserDataAllowed != null && u1_2.h(-10, dmaSource)) {
                    i1_2.c(frontend);
                    frontend.x(new x5.o_2(adUserDataAllowed, -10, null, null), settings.u(null, x5.w_2.a1));
                    break dmaDefaults;
                }
            }
            // When a GMP app id is present and the stored DMA source is 0 or 30, an all-null DMA
            // consent at source -10 is applied.
            if (!TextUtils.isEmpty(scion.j().p()) && (dmaSource == 0 || dmaSource == 30)) {
                i1_2.c(frontend);
                frontend.x(new x5.o_2((Boolean) null, -10, (Boolean) null, (String) null), settings.u(null, x5.w_2.a1));
            } else {
                paramsConsent: {
                    if (TextUtils.isEmpty(scion.j().p()) && initParams != null) {
                        Bundle paramsBundle = initParams.g;
                        if (paramsBundle != null && u1_2.h(30, dmaSource)) {
                            // The init-parameter DMA consent is applied only if at least one of
                            // its values is not UNINITIALIZED; the loop exits early through the
                            // label when every value is UNINITIALIZED.
                            x5.o_2 dmaConsent = x5.o_2.b(30, paramsBundle);
                            Iterator it = dmaConsent.e.values().iterator();
                            do {
                                if (!it.hasNext()) {
                                    break paramsConsent;
                                }
                            } while ((s1_2) it.next() == uninitialized);
                            i1_2.c(frontend);
                            frontend.x(dmaConsent, settings.u(null, x5.w_2.a1));
                        }
                    }
                }
                if (TextUtils.isEmpty(scion.j().p()) && initParams != null) {
                    Bundle paramsBundle = initParams.g;
                    // allow_personalized_ads is written as a user property from the init
                    // parameters only while prefs.n holds no value.
                    if (paramsBundle != null && prefs.n.n() == null) {
                        Boolean personalizedAds = x5.o_2.a(paramsBundle);
                        if (personalizedAds != null) {
                            i1_2.c(frontend);
                            String bool = personalizedAds.toString();
                            frontend.v(initParams.e, "allow_personalized_ads", bool, false);
                        }
                    }
                }
            }
        }
        Boolean tcfEnabled = settings.s("google_analytics_tcf_data_enabled");
        // A missing TCF setting counts as enabled; only an explicit false turns the client off.
        if (tcfEnabled == null ? true : tcfEnabled.booleanValue()) {
            i1_2.d(logger);
            logger.m.c("TCF client enabled.");
            i1_2.c(frontend);
            frontend.h();
            frontend.zzj().m.c("Register tcfPrefChangeListener.");
            // The listener pair is created only once, on the first call; the registration call
            // after it runs on every start.
            if (frontend.t == null) {
                i1_2 frontendOwner = (i1_2) frontend.a;
                frontend.u = new e2_2(frontend, frontendOwner, 1);
                d2_2 tcfListener = new d2_2();
                tcfListener.a = frontend;
                frontend.t = tcfListener;
            }
            frontend.e().p().registerOnSharedPreferenceChangeListener(frontend.t);
            i1_2.c(frontend);
            frontend.H();
        }
        x5.v0_2 firstOpenTime = prefs.g;
        // The first-open time is written only while the stored value is 0, so later starts keep
        // the original time.
        if (firstOpenTime.a() == 0L) {
            i1_2.d(logger);
            Long firstOpen = startTime;
            logger.n.b(firstOpen, "Persisting first open");
            firstOpenTime.b(startTime);
        }
        i1_2.c(frontend);
        x5.y0_2 referrerHelper = frontend.q;
        // The stored referrer value is cleared only when both c() and d() report true.
        if (referrerHelper.c() && referrerHelper.d()) {
            x5.t0_2 referrerPrefs = referrerHelper.a.h;
            i1_2.b(referrerPrefs);
            referrerPrefs.x.o(null);
        }
        int triggerDefault;
        setup: {
            if (scion.f()) {
                boolean noGmpAppId = TextUtils.isEmpty(scion.j().p());
                j5_2 instanceIdPref = prefs.h;
                // If the GMP app id and the AdMob id are both empty, the id-change check and the
                // id writes are skipped.
                checkAppId: {
                    if (noGmpAppId) {
                        x5.g0_2 currentIdentity = scion.j();
                        currentIdentity.l();
                        if (TextUtils.isEmpty(currentIdentity.m)) {
                            break checkAppId;
                        }
                    }
                    scion.n();
                    String gmpAppId = scion.j().p();
                    prefs.h();
                    String storedGmpAppId = prefs.q().getString("gmp_app_id", null);
                    x5.g0_2 currentIdentity = scion.j();
                    currentIdentity.l();
                    String currentAdMobId = currentIdentity.m;
                    prefs.h();
                    // When u3_2.U reports that the stored ids differ from the current ones, the
                    // preferences are wiped. measurement_enabled survives the wipe: it is read
                    // first and written back afterwards. The local data, the service client state,
                    // the first-open time and the instance id are then reset as well.
                    if (u3_2.U(gmpAppId, storedGmpAppId, currentAdMobId, prefs.q().getString("admob_app_id", null))) {
                        i1_2.d(logger);
                        logger.l.c("Rechecking which service to use due to a GMP App Id change");
                        prefs.h();
                        prefs.h();
                        Boolean measurementEnabled;
                        if (prefs.q().contains("measurement_enabled")) {
                            measurementEnabled = prefs.q().getBoolean("measurement_enabled", true);
                        } else {
                            measurementEnabled = null;
                        }
                        SharedPreferences.Editor edit = prefs.q().edit();
                        edit.clear();
                        edit.apply();
                        if (measurementEnabled != null) {
                            prefs.h();
                            SharedPreferences.Editor restoreEdit = prefs.q().edit();
                            restoreEdit.putBoolean("measurement_enabled", measurementEnabled);
                            restoreEdit.apply();
                        }
                        scion.k().q();
                        scion.u.u();
                        scion.u.t();
                        firstOpenTime.b(startTime);
                        instanceIdPref.o(null);
                    }
                    // The current ids are written after any wipe, so the next start compares
                    // against them.
                    String newGmpAppId = scion.j().p();
                    prefs.h();
                    SharedPreferences.Editor edit = prefs.q().edit();
                    edit.putString("gmp_app_id", newGmpAppId);
                    edit.apply();
                    x5.g0_2 latestIdentity = scion.j();
                    latestIdentity.l();
                    String newAdMobId = latestIdentity.m;
                    prefs.h();
                    SharedPreferences.Editor adMobEdit = prefs.q().edit();
                    adMobEdit.putString("admob_app_id", newAdMobId);
                    adMobEdit.apply();
                }
                // The instance id is cleared whenever analytics storage consent is not granted.
                if (!prefs.s().i(analyticsStorage)) {
                    instanceIdPref.o(null);
                }
                i1_2.c(frontend);
                frontend.L(instanceIdPref.n());
                i1_2.b(utils);
                int hasRemoteConfig = 0;
                // Remote config is detected by trying to load its class through the app class
                // loader; a ClassNotFoundException leaves the flag at 0.
                try {
                    ((i1_2) utils.a).a.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                    hasRemoteConfig = 1;
                } catch (ClassNotFoundException ignored) {
                }
                if (hasRemoteConfig == 0) {
                    j5_2 rolloutsPref = prefs.w;
                    // Without remote config, any stored rollout list is logged and cleared.
                    if (!TextUtils.isEmpty(rolloutsPref.n())) {
                        i1_2.d(logger);
                        logger.i.c("Remote config removed with active feature rollouts");
                        rolloutsPref.o(null);
                    }
                }
                // With neither a GMP app id nor an AdMob id, setup ends here and no collection is
                // started.
                if (TextUtils.isEmpty(scion.j().p())) {
                    x5.g0_2 currentIdentity = scion.j();
                    currentIdentity.l();
                    if (TextUtils.isEmpty(currentIdentity.m)) {
                        triggerDefault = 0;
                        break setup;
                    }
                }
                boolean measurementOn = scion.e();
                SharedPreferences sharedPreferences = prefs.c;
                // The "not deactivated" state is stored, as o(!measurementOn), only when no
                // deferred_analytics_collection entry exists (or no preferences are open) and the
                // manifest does not deactivate collection.
                if (sharedPreferences == null ? true : !sharedPreferences.contains("deferred_analytics_collection")) {
                    Boolean deactivated = settings.s("firebase_analytics_collection_deactivated");
                    if ((deactivated != null && deactivated.booleanValue() ? 1 : 0) == 0) {
                        prefs.o(!measurementOn);
                    }
                }
                if (measurementOn) {
                    i1_2.c(frontend);
                    frontend.E();
                }
                d3_2 tracker = scion.k;
                i1_2.c(tracker);
                tracker.e.w();
                // The service client first receives an empty reference, and then a task carrying
                // the app metadata and the default event params is queued on it.
                scion.m().p(new AtomicReference<>());
                s2_2 client = scion.m();
                Bundle defaultParams = prefs.z.r();
                client.h();
                client.l();
                triggerDefault = 0;
                v3_2 appMetadata = client.A(false);
                client.o(new v2_2(client, appMetadata, defaultParams, 0));
            } else {
                // When setup is not possible but measurement is enabled, missing permissions and
                // unregistered components are each logged, followed by a final message that
                // uploading is impossible.
                if (scion.e()) {
                    i1_2.b(utils);
                    if (!utils.k0("android.permission.INTERNET")) {
                        i1_2.d(logger);
                        logger.f.c("App is missing INTERNET permission");
                    }
                    if (!utils.k0("android.permission.ACCESS_NETWORK_STATE")) {
                        i1_2.d(logger);
                        logger.f.c("App is missing ACCESS_NETWORK_STATE permission");
                    }
                    Context scionContext = scion.a;
                    if (!n5.b_2.a(scionContext).e() && !settings.m()) {
                        if (!u3_2.O(scionContext)) {
                            i1_2.d(logger);
                            logger.f.c("AppMeasurementReceiver not registered/enabled");
                        }
                        if (!u3_2.Z(scionContext)) {
                            i1_2.d(logger);
                            logger.f.c("AppMeasurementService not registered/enabled");
                        }
                    }
                    i1_2.d(logger);
                    logger.f.c("Uploading is not possible. App measurement disabled");
                }
                triggerDefault = 0;
            }
        }
        v9_2.a();
        if (settings.u(null, x5.w_2.H0)) {
            i1_2.b(utils);
            utils.h();
            // triggerDefault is 0 on every path that reaches this point, so the trigger thread
            // starts only when H0 is on and o0() returns 1.
            if ((utils.o0() == 1L ? 1 : triggerDefault) != 0) {
                i1_2.c(frontend);
                h1_2 triggerTask = new h1_2(0);
                triggerTask.b = frontend;
                new Thread(triggerTask).start();
            }
        }
        // Marks the end of start-up through prefs.p, after every step above has run.
        prefs.p.a(true);
    }

    @Override
    public final void run() {
        // Dispatches on the kind given to the constructor; every branch casts b and c to its own
        // types.
        switch (this.a_4) {
            case 0:
                // Slot b is the continuation and slot c the exception; the continuation is resumed
                // through its interceptor with a failure result.
                kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted((kotlin.coroutines.Continuation) this.b).resumeWith(kotlin.ResultKt.createFailure((Exception) this.c));
                return;
            case 1: {
                xh request = (xh) this.b;
                s7.u_2.a((s7.u_2) this.c, request);
                return;
            }
            case 2: {
                // Slot c holds the collector, whose b is the signal map and whose c is an error
                // message. A non-empty map is sent as JSON, so {"k":"v"} becomes the string
                // {"k":"v"}. An empty map with no message reports an empty string, and an empty
                // map with a message reports failure.
                l_2 collector = (l_2) this.c;
                HashMap extra = (HashMap) collector.b;
                int size = extra.size();
                s9.a_2 callback = (s9.a_2) this.b;
                if (size > 0) {
                    callback.onSignalsCollected(new JSONObject(extra).toString());
                } else {
                    String str = (String) collector.c;
                    if (str == null) {
                        callback.onSignalsCollected("");
                    } else {
                        callback.onSignalsCollectionFailed(str);
                    }
                }
                return;
            }
            case 3: {
                Dialog mProgressDialog = (ProgressDialog) this.b;
                EraseActivity eraseActivity = (EraseActivity) this.c;
                try {
                    // A null preview marks the import as failed, and only the dialog is dismissed.
                    Bitmap source = EraseActivity.previewBitmap;
                    if (source == null) {
                        eraseActivity.importFailed = true;
                    } else {
                        // Keep a copy, pad the bitmap on every side and fit it to the view.
                        eraseActivity.workingBitmap = source.copy(source.getConfig(), true);
                        // The background size records the unpadded preview. A 500x400 preview with
                        // padding p becomes (500+2p)x(400+2p); for p = 126 that is 752x652.
                        int padding = DpUtils.dpToPx(eraseActivity, 42.0f);
                        EraseActivity.backgroundWidth = EraseActivity.previewBitmap.getWidth();
                        EraseActivity.backgroundHeight = EraseActivity.previewBitmap.getHeight();
                        Bitmap tmpPe2 = Bitmap.createBitmap(EraseActivity.previewBitmap.getWidth() + padding + padding, EraseActivity.previewBitmap.getHeight() + padding + padding, EraseActivity.previewBitmap.getConfig());
                        Canvas cv = new Canvas(tmpPe2);
                        // Colour 0 fills the padded canvas with fully transparent pixels, so the
                        // padding stays clear.
                        cv.drawColor(0);
                        float f = (float) padding;
                        cv.drawBitmap(EraseActivity.previewBitmap, f, f, null);
                        EraseActivity.previewBitmap = tmpPe2;
                        // The padded bitmap is rescaled when it is wider than the screen, taller
                        // than the view, or smaller in both dimensions; a bitmap that fits one
                        // dimension exactly and is smaller in the other is left as it is.
                        if (tmpPe2.getWidth() > eraseActivity.screenWidth || EraseActivity.previewBitmap.getHeight() > eraseActivity.viewHeight || (EraseActivity.previewBitmap.getWidth() < eraseActivity.screenWidth && EraseActivity.previewBitmap.getHeight() < eraseActivity.viewHeight)) {
                            EraseActivity.previewBitmap = DpUtils.scaleBitmap(EraseActivity.previewBitmap, eraseActivity.screenWidth, eraseActivity.viewHeight);
                        }
                    }
                    // The one-second sleep runs before the dialog is dismissed; both
                    // OutOfMemoryError and other exceptions mark the import as failed.
                    Thread.sleep(1000);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    eraseActivity.importFailed = true;
                    mProgressDialog.dismiss();
                } catch (Exception e2) {
                    e2.printStackTrace();
                    eraseActivity.importFailed = true;
                    mProgressDialog.dismiss();
                }
                mProgressDialog.dismiss();
                return;
            }
            case 4: {
                ((r1_2) this.b).zzd();
                // While s7.k_2.g() is true, this same runnable is posted again through zzl().q, so
                // the check repeats until it turns false.
                if (s7.k_2.g()) {
                    ((r1_2) this.b).zzl().q(this);
                } else {
                    // The c field of slot c is read and zeroed before c() is called, so c() runs
                    // only when the value was non-zero.
                    boolean cancelled = ((x5.m_2) this.c).c != 0;
                    ((x5.m_2) this.c).c = 0;
                    if (cancelled) {
                        ((x5.m_2) this.c).c();
                    }
                }
                return;
            }
            case 5: {
                x5.x0 referrerTask = (x5.x0) this.c;
                x5.y0_2 referrerHelper = referrerTask.b;
                i1_2 scion = referrerHelper.a;
                d1_2 scheduler = scion.j;
                i1_2.d(scheduler);
                scheduler.h();
                com.google.android.gms.internal.measurement.k0_2 referrerService = (com.google.android.gms.internal.measurement.k0_2) this.b;
                x5.k0_2 logger = scion.i;
                // The request bundle carries only the package name from the referrer task; it is
                // sent as transaction 1, and the reply parcel is recycled after the bundle is
                // read.
                Bundle request = new Bundle();
                request.putString("package_name", referrerTask.a);
                try {
                    com.google.android.gms.internal.measurement.f0_2 binder = (com.google.android.gms.internal.measurement.m0_2) referrerService;
                    Parcel obtainAndWriteInterfaceToken = binder.n();
                    com.google.android.gms.internal.measurement.h0.c(obtainAndWriteInterfaceToken, request);
                    Parcel transactAndReadData = binder.t1(1, obtainAndWriteInterfaceToken);
                    Bundle result = (Bundle) com.google.android.gms.internal.measurement.h0.a(transactAndReadData, Bundle.CREATOR);
                    transactAndReadData.recycle();
                    if (result == null) {
                        i1_2.d(logger);
                        logger.f.c("Install Referrer Service returned a null response");
                    }
                } catch (Exception e2) {
                    i1_2.d(logger);
                    String message = e2.getMessage();
                    logger.f.b(message, "Exception occurred while retrieving the Install Referrer");
                }
                d1_2 threadChecker = referrerHelper.a.j;
                i1_2.d(threadChecker);
                threadChecker.h();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 6:
                a();
                return;
            case 7: {
                k1_2 worker = (k1_2) this.c;
                // Slot c is the worker and slot b the conditional property; the property's c.zza()
                // value decides between o() for a null value and E() otherwise.
                worker.a.Y();
                x5.d_2 conditionalProperty = (x5.d_2) this.b;
                Object value = conditionalProperty.c.zza();
                p3_2 service = worker.a;
                if (value == null) {
                    service.getClass();
                    String appId = conditionalProperty.a;
                    i5.a0_2.i(appId);
                    v3_2 appMetadata = service.I(appId);
                    if (appMetadata != null) {
                        service.o(conditionalProperty, appMetadata);
                    }
                } else {
                    service.getClass();
                    String appId = conditionalProperty.a;
                    i5.a0_2.i(appId);
                    v3_2 appMetadata = service.I(appId);
                    if (appMetadata != null) {
                        service.E(conditionalProperty, appMetadata);
                    }
                }
                return;
            }
            case 8: {
                z1_2 frontend = (z1_2) this.b;
                frontend.h();
                // Triggers are queued only on API 30 and above; on older releases the list in slot
                // c is dropped.
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray sentTriggers = frontend.e().r();
                    for (h3_2 trigger : (List<h3_2>) this.c) {
                        // Skip triggers already recorded with the same or a later timestamp.
                        if (m0.w1_2.n(trigger.c, sentTriggers) && (Long) sentTriggers.get(trigger.c) >= trigger.b) {
                            continue;
                        }
                        frontend.D().add(trigger);
                    }
                    // I() runs once after the whole list has been filtered.
                    frontend.I();
                }
                return;
            }
            case 9: {
                i1_2 scion = (i1_2) ((z1_2) this.b).a;
                x5.g0_2 identity = scion.j();
                String previous = identity.p;
                String current = (String) this.c;
                // q() runs only when an earlier value existed and differs: null to "x" does not
                // call it, while "x" to "y" does.
                boolean changed = previous != null && !previous.equals(current);
                identity.p = current;
                if (changed) {
                    scion.j().q();
                }
                return;
            }
            case 10: {
                z1_2 frontend = ((AppMeasurementDynamiteService) this.c).a.p;
                i1_2.c(frontend);
                s7.l_2 interceptor = (s7.l_2) this.b;
                frontend.h();
                frontend.l();
                s7.l_2 current = frontend.d;
                // Setting the same interceptor again skips the check; a different one passes the
                // check only when none was set before.
                if (interceptor != current) {
                    i5.a0_2.k("EventInterceptor already set.", current == null);
                }
                frontend.d = interceptor;
                return;
            }
            case 11: {
                z1_2 frontend = (z1_2) this.c;
                a3.f_2 component = frontend.k();
                Long sessionId;
                // The session id is withheld when analytics storage consent is denied, when
                // prefs.n(now) reports true, or when the stored value r is 0.
                if (!component.e().s().i(t1_2.ANALYTICS_STORAGE)) {
                    component.zzj().k.c("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    x5.t0_2 prefs = component.e();
                    ((i1_2) component.a).n.getClass();
                    if (!prefs.n(System.currentTimeMillis()) && component.e().r.a() != 0L) {
                        sessionId = component.e().r.a();
                    } else {
                        sessionId = null;
                    }
                }
                i1_2 scion = (i1_2) frontend.a;
                com.google.android.gms.internal.measurement.v0_2 listener = (com.google.android.gms.internal.measurement.v0_2) this.b;
                // A found id is delivered through utils.B; otherwise the listener receives null,
                // and a RemoteException from that call is only logged.
                if (sessionId != null) {
                    u3_2 utils = scion.l;
                    i1_2.b(utils);
                    utils.B(listener, sessionId);
                } else {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        listener.p(null);
                    } catch (RemoteException e4) {
                        x5.k0_2 logger = scion.i;
                        i1_2.d(logger);
                        logger.f.b(e4, "getSessionId failed with exception");
                    }
                }
                return;
            }
            case 12:
                ((z1_2) this.c).r((Boolean) this.b, true);
                return;
            case 13: {
                a3.f_2 frontend = (z1_2) this.c;
                x5.t0_2 prefs = frontend.e();
                prefs.h();
                prefs.h();
                x5.o_2 stored = x5.o_2.c(prefs.q().getString("dma_consent_settings", null));
                x5.o_2 proposed = (x5.o_2) this.b;
                int storedSource = stored.a;
                int proposedSource = proposed.a;
                // The proposed DMA consent is stored only when u1_2.h lets its source replace the
                // stored source; a rejected proposal is only logged, with its source.
                if (u1_2.h(proposedSource, storedSource)) {
                    SharedPreferences.Editor edit = prefs.q().edit();
                    edit.putString("dma_consent_settings", proposed.b);
                    edit.apply();
                    frontend.zzj().n.b(proposed, "Setting DMA consent(FE)");
                    i1_2 scion = (i1_2) frontend.a;
                    s2_2 client = i0.l_2.n(scion);
                    // If the service client is not connected through x(), or the service reports
                    // m0() of at least 241200, a send task is queued; otherwise s(false) is called
                    // on the client.
                    if (!client.x() || client.g().m0() >= 241200) {
                        s2_2 sendClient = i0.l_2.n(scion);
                        r2 sendTask = new r2(1);
                        sendTask.b = sendClient;
                        sendClient.o(sendTask);
                    } else {
                        scion.m().s(false);
                    }
                } else {
                    x5.k0_2 logger = frontend.zzj();
                    Integer source = proposedSource;
                    logger.l.b(source, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }
            case 14: {
                s2_2 client = (s2_2) this.c;
                x5.f0_2 service = client.d;
                // With no bound service, the screen is not sent and only an error is logged.
                if (service == null) {
                    client.zzj().f.c("Failed to send current screen to service");
                } else {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        p2_2 screen = (p2_2) this.b;
                        if (screen == null) {
                            // A null screen is sent as 0 with null name and class, so the service
                            // still gets the package name.
                            service.h0(0L, null, null, ((i1_2) client.a).a.getPackageName());
                        } else {
                            service.h0(screen.c, screen.a, screen.b, ((i1_2) client.a).a.getPackageName());
                        }
                        client.z();
                    } catch (RemoteException e5) {
                        client.zzj().f.b(e5, "Failed to send current screen to the service");
                    }
                }
                return;
            }
            case 15: {
                s2_2 client = ((w2_2) this.c).c;
                client.h();
                // Only a connected client is reset; the disconnection is logged with the component
                // name from slot b before t() runs.
                if (client.d != null) {
                    client.d = null;
                    client.zzj().n.b((ComponentName) this.b, "Disconnected from device MeasurementService");
                    client.h();
                    client.t();
                }
                return;
            }
            case 16: {
                p3_2 service = (p3_2) this.b;
                service.Y();
                service.zzl().h();
                // The pending list is created on first use; the runnable from slot c is appended,
                // and a0() is called after each addition.
                if (service.p == null) {
                    service.p = new ArrayList<>();
                }
                service.p.add((Runnable) this.c);
                service.a0();
                return;
            }
            case 17: {
                Context context = (Context) this.b;
                b6.j_2 completion = (b6.j_2) this.c;
                try {
                    // Completion receives null on success or the thrown exception on failure, and
                    // exactly one of the two calls is made.
                    y5.a_2.b(context);
                    completion.b(null);
                } catch (Exception e) {
                    completion.a(e);
                }
                return;
            }
            default: {
                z2.b_2 threadFactory = (z2.b_2) this.c;
                // When the factory's d flag is set, this thread's policy kills the process on any
                // network access.
                if (threadFactory.d) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.b).run();
                } catch (Throwable th) {
                    threadFactory.c.getClass();
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", th);
                    }
                }
                return;
            }
        }
    }

    /**
     * Stores the arguments in order: the second goes to b and the third to c.
     */
    public t_2(int i, Object obj, Object obj2) {
        this.a_4 = i;
        this.b = obj;
        this.c = obj2;
    }

    /**
     * Stores the first argument in c and the second in b, the reverse of the three-argument
     * constructor; the boolean is ignored.
     */
    public t_2(Object obj, Object obj2, int i, boolean z) {
        this.a_4 = i;
        this.c = obj;
        this.b = obj2;
    }

    /**
     * Always builds kind 5, with the service in b and the task in c; the third argument is not
     * used.
     */
    public t_2(x5.x0 referrerTask, com.google.android.gms.internal.measurement.k0_2 referrerService, x5.x0 unused) {
        this.a_4 = 5;
        this.b = referrerService;
        this.c = referrerTask;
    }
}
