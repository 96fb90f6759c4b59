/*
 * Dispatches fifteen jobs through one Runnable. taskId picks a branch of the switch in run, and
 * that branch casts the shared target field to the single type it expects, so an id paired with
 * the wrong target fails with ClassCastException. The jobs include the erase editor's undo step
 * (EraseTaskRunnable posts it with id 0), splash-to-home navigation, completing pending and
 * deferred results, and ad-load failure notices. Others start, resume and background the analytics
 * engine, register triggers, or scan the media store. The album scan (id 13) and the image scan
 * (any unlisted id) rebuild the activity's list and report through message codes 2001, 2002 and
 * 2005.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.util.Log;

import com.galrifen.profile_dp_maker.activities.EraseActivity;
import com.galrifen.profile_dp_maker.activities.HomeActivity;
import com.galrifen.profile_dp_maker.activities.SplashActivity;
import com.galrifen.profile_dp_maker.picker.activities.AlbumSelectActivity;
import com.galrifen.profile_dp_maker.picker.activities.ImageSelectActivity;
import com.google.android.gms.ads.internal.client.zzbk;
import com.google.android.gms.ads.internal.client.zzfg;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.internal.ads.jv;
import com.google.android.gms.internal.ads.y3;

import java.io.File;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.HashSet;

import adclient.AdLoadCallback;
import analytics.AnalyticsConfig;
import analytics.AnalyticsEngine;
import analytics.AnalyticsHost;
import analytics.AnalyticsLog;
import analytics.AnalyticsStore;
import analytics.AppEnvironment;
import analytics.BackgroundTransition;
import analytics.ConfigFlag;
import analytics.ConfigFlags;
import analytics.ConfigSource;
import analytics.EngineRunner;
import analytics.EngineState;
import analytics.EventScheduler;
import analytics.HostTask;
import analytics.LifecycleMonitor;
import analytics.LongSetting;
import analytics.ReportComponent;
import analytics.ServiceCall;
import analytics.ServiceClient;
import analytics.ServiceComponent;
import analytics.ServiceRequest;
import analytics.SessionTask;
import analytics.TriggerManager;
import analytics.UploadThrottle;
import callbacks.UploadListener;
import checks.Guard;
import deferred.DeferredResult;
import gallery.Album;
import gallery.Image;
import pending.PendingResult;
import refs.TrackedReference;
import services.ServiceLookup;
import time.WallClock;
import views.EditorActionListener;
import editor.EditorView;
import widget.StateController;

// Runs one of several jobs on behalf of the target object; taskId selects which.
public final class BackgroundTask implements Runnable {
    /**
     * Set once per instance. Values 0 to 13 select a case, and every other value falls into
     * default, the image scan.
     */
    public final int taskId;
    /**
     * Every case casts and dereferences this. The id-only constructor leaves it null, so it has to
     * be assigned before run.
     */
    public Object target;

    public BackgroundTask(int taskId) {
        this.taskId = taskId;
    }

    public BackgroundTask(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Pins the task to case 10, the engine startup sequence, with the engine as target.
     */
    public BackgroundTask(AnalyticsEngine target, UploadListener listener) {
        this.taskId = 10;
        this.target = target;
    }

    /**
     * Pins the task to case 8, which only calls startProcessing on the runner's engine.
     */
    public BackgroundTask(EngineRunner target, boolean isCancelled) {
        this.taskId = 8;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                EraseTaskRunnable erase = (EraseTaskRunnable) target;
                EraseActivity activity = erase.activity;
                EditorView editor = activity.editorView;
                // Touch state is cleared and the view is reset to baseBitmap whether or not any
                // undo step remains.
                editor.isTouched = false;
                editor.setImageBitmap(editor.baseBitmap);

                int curIndex = editor.currentIndex;
                ArrayList redoArray = editor.redoArray;
                StringBuilder sb = new StringBuilder("Performing UNDO Curindx ");
                sb.append(curIndex);
                sb.append("  ");
                sb.append(redoArray.size());
                Log.i("testings", sb.toString());

                // Undo runs only while currentIndex is 0 or more; at -1 the view is just reset and
                // nothing is reported. Example: currentIndex 2 with five history entries becomes
                // 1, then onUndoChanged gets 2 and onRedoChanged gets 5 - 2 = 3.
                if (editor.currentIndex >= 0) {
                    editor.currentIndex--;
                    editor.redrawHistory();

                    StringBuilder sb2 = new StringBuilder(" Curindx ");
                    sb2.append(editor.currentIndex);
                    sb2.append("  ");
                    sb2.append(redoArray.size());
                    Log.i("testings", sb2.toString());

                    EditorActionListener listener = editor.actionListener;
                    if (listener != null) {
                        int undoSize = editor.currentIndex + 1;
                        listener.onUndoChanged(undoSize, true);
                        EditorActionListener listener2 = editor.actionListener;
                        // Entries after the current index are the redoable ones, hence size minus
                        // (index + 1).
                        int redoSize = editor.historyList.size() - (editor.currentIndex + 1);
                        listener2.onRedoChanged(redoSize, true);
                    }

                    int curIndex2 = editor.currentIndex;
                    // Undoing the first entry leaves currentIndex at -1, so onUndoChanged is sent
                    // a second time with count 0 and false.
                    if (curIndex2 < 0) {
                        EditorActionListener listener3 = editor.actionListener;
                        if (listener3 != null) {
                            listener3.onUndoChanged(curIndex2 + 1, false);
                        }
                    }
                }
                break;
            }
            case 1: {
                SplashActivity splash = (SplashActivity) target;
                Context applicationContext = splash.getApplicationContext();
                // HomeActivity is launched from the application context and the splash is
                // finished, so back navigation from home does not return to it.
                Intent intent = new Intent(applicationContext, HomeActivity.class);
                splash.startActivity(intent);
                splash.finish();
                break;
            }
            case 2:
                ((PendingResult) target).complete(null);
                break;
            case 3:
                ((StateController) target).updateState(0);
                break;
            case 4: {
                jv cleaner = (jv) target;
                // Blocks on the ReferenceQueue kept in cleaner.d and hands every dequeued
                // TrackedReference to cleaner.c. The loop has no exit, so this case never returns
                // from run.
                while (true) {
                    try {
                        ReferenceQueue referenceQueue = (ReferenceQueue) cleaner.d;
                        TrackedReference reference = (TrackedReference) referenceQueue.remove();
                        cleaner.c(reference);
                    } catch (InterruptedException unused) {
                        // Catching the exception clears the thread's interrupt status; this
                        // restores it, and the loop keeps going.
                        Thread.currentThread().interrupt();
                    }
                }
            }
            case 5: {
                zzbk client = ((AdLoadCallback) target).delegate.a;
                // A null client means no notice is sent. A RemoteException from zze is logged
                // through zzo.zzk and not rethrown, so run returns normally.
                if (client != null) {
                    try {
                        client.zze(1);
                    } catch (RemoteException e) {
                        zzo.zzk("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                break;
            }
            case 6: {
                // Same notice as case 5, but the client is read straight from the zzfg target
                // rather than through a callback's delegate.
                zzbk client2 = ((zzfg) target).a;
                if (client2 != null) {
                    try {
                        client2.zze(1);
                    } catch (RemoteException e2) {
                        zzo.zzk("Could not notify onAdFailedToLoad event.", e2);
                    }
                }
                break;
            }
            case 7:
                ((DeferredResult) target).complete(null);
                break;
            case 8:
                ((EngineRunner) target).engine.startProcessing();
                break;
            case 9: {
                BackgroundTransition transition = (BackgroundTransition) target;
                retrofit2.l_2 owner = transition.owner;
                ((LifecycleMonitor) owner.c).verifyWorkerThread();
                LifecycleMonitor monitor = (LifecycleMonitor) owner.c;
                // The worker-thread check runs before the stored backgroundFlag is set and again
                // before the in-memory inBackground flag is set.
                monitor.zzj().debug.log("Application going to the background");
                monitor.prefs().backgroundFlag.set(true);
                monitor.verifyWorkerThread();
                monitor.inBackground = true;
                AnalyticsHost host = (AnalyticsHost) monitor.host;
                // The session timer is updated only when config is not limited. TIMER_ORDER
                // decides whether timer.a runs before or after the SessionTask in timer.c is
                // cancelled; elapsedMillis goes to timer.a in both orders.
                if (!host.config.isLimited()) {
                    boolean timerOrderEnabled = host.config.isEnabled(null, ConfigFlags.TIMER_ORDER);
                    long elapsed = transition.elapsedMillis;
                    y3 timer = monitor.sessionTimer;
                    if (timerOrderEnabled) {
                        timer.a(false, false, elapsed);
                        ((SessionTask) timer.c).cancel();
                    } else {
                        ((SessionTask) timer.c).cancel();
                        timer.a(false, false, elapsed);
                    }
                }
                // The backgrounding time is logged whether or not config is limited.
                AnalyticsLog log = monitor.zzj();
                Long timestamp = transition.timestampMillis;
                log.verbose.logWithValue(timestamp, "Application backgrounded at: timestamp_millis");
                AnalyticsConfig config = host.config;
                ConfigFlag triggerFlag = ConfigFlags.BACKGROUND_TRIGGERS;
                // A trigger request needs BACKGROUND_TRIGGERS on in the monitor's host config, and
                // again in the trigger manager's host config after the manager's thread and
                // initialization checks.
                if (config.isEnabled(null, triggerFlag)) {
                    TriggerManager triggers = monitor.triggerManager();
                    triggers.verifyWorkerThread();
                    triggers.verifyInitialized();
                    AnalyticsHost triggerHost = (AnalyticsHost) triggers.host;
                    if (triggerHost.config.isEnabled(null, triggerFlag)) {
                        ServiceClient client = ServiceLookup.connectionFor(triggerHost);
                        // A local client always gets the request; a remote one gets it only when
                        // its peer reports clientVersion 242600 or higher. Example: a remote peer
                        // at 242599 is skipped.
                        if (!client.isRemote() || client.peer().clientVersion() >= 242600) {
                            ServiceClient client3 = ServiceLookup.connectionFor(triggerHost);
                            // A new connection is looked up and a request is built with true. Both
                            // are wrapped in a ServiceCall with argument 2, which the client
                            // posts.
                            ServiceRequest request = client3.buildRequest(true);
                            client3.post(new ServiceCall(client3, request, 2));
                        }
                    }
                }
                break;
            }
            case 10: {
                AnalyticsEngine engine = (AnalyticsEngine) target;
                // Each component after the throttle is constructed, initialized and only then
                // stored on the engine, in a fixed order: store, config source, state, scheduler,
                // service component, reports, then runner.
                engine.zzl().checkThread();
                UploadThrottle throttle = new UploadThrottle();
                throttle.source = engine.timeSource;
                engine.throttle = throttle;
                AnalyticsStore store = new AnalyticsStore(engine);
                store.initialize();
                engine.store = store;
                AnalyticsConfig config = engine.getConfig();
                ConfigSource configSource = engine.configSource;
                Guard.notNull(configSource);
                config.source = configSource;
                EngineState state = new EngineState(engine);
                state.initialize();
                engine.state = state;
                EventScheduler scheduler = new EventScheduler(engine);
                scheduler.initialize();
                engine.scheduler = scheduler;
                ServiceComponent serviceComponent = new ServiceComponent(engine, 1);
                serviceComponent.initialize();
                engine.serviceComponent = serviceComponent;
                ReportComponent reports = new ReportComponent(engine);
                reports.initialize();
                engine.reports = reports;
                engine.runner = new EngineRunner(engine);
                // The initialized and expected counts are compared once all components exist. A
                // mismatch is only logged as an error, and initialized is set to true either way.
                if (engine.initializedCount != engine.expectedCount) {
                    AnalyticsLog log = engine.zzj();
                    Integer initialized = engine.initializedCount;
                    Integer expected = engine.expectedCount;
                    log.error.logValues("Not all upload components initialized", initialized, expected);
                }
                engine.initialized = true;
                engine.zzl().checkThread();
                AnalyticsStore engineStore = engine.store;
                // requireComponent is applied to the store before each use: first for prepare,
                // then for the thread and initialization checks ahead of the cleanup.
                AnalyticsEngine.requireComponent(engineStore);
                engineStore.prepare();
                AnalyticsStore cleanupStore = engine.store;
                AnalyticsEngine.requireComponent(cleanupStore);
                cleanupStore.verifyWorkerThread();
                cleanupStore.verifyInitialized();
                // Stale trigger URIs are purged only when the store has a database and
                // TRIGGER_URI_MAX_AGE reads nonzero; a max age of 0 skips the purge.
                if (cleanupStore.hasDatabase()) {
                    ConfigFlag maxAge = ConfigFlags.TRIGGER_URI_MAX_AGE;
                    if (((Long) maxAge.get(null)).longValue() != 0L) {
                        SQLiteDatabase database = cleanupStore.getDatabase();
                        ((AnalyticsHost) cleanupStore.host).clock.getClass();
                        // Because of abs, a row is stale when its timestamp is more than the max
                        // age away from now in either direction; a row exactly at the max age is
                        // kept. Example: max age 1000 and now 5000 delete a row at 3500 (1500
                        // away) but keep rows at 4000 and 6000 (1000 away).
                        int delete = database.delete("trigger_uris",
                                "abs(timestamp_millis - ?) > cast(? as integer)",
                                new String[]{String.valueOf(System.currentTimeMillis()),
                                String.valueOf(maxAge.get(null))});
                        // delete returns the number of rows removed; a count of 0 is not logged.
                        if (delete > 0) {
                            AnalyticsLog log = cleanupStore.zzj();
                            Integer rowsDeleted = delete;
                            log.info.logWithValue(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }

                // firstRunTime is written only while it still reads 0, so later startups keep the
                // earliest recorded wall-clock time.
                if (engine.state.firstRunTime.get() == 0L) {
                    LongSetting firstRunTime = engine.state.firstRunTime;
                    ((WallClock) engine.zzb()).getClass();
                    firstRunTime.set(System.currentTimeMillis());
                }
                // Processing begins only after the components are set up and stale rows are
                // purged.
                engine.startProcessing();
                break;
            }
            case 11: {
                AnalyticsHost host = (AnalyticsHost) target;
                AppEnvironment environment = host.environment;
                AnalyticsHost.ensureInitialized(environment);
                environment.verifyWorkerThread();
                // Only an eligibility of exactly 1 registers triggers, on a new plain Thread
                // running HostTask id 3 against the trigger manager after ensureStarted. Any other
                // value logs a warning and does nothing else.
                if (environment.eligibility() == 1L) {
                    TriggerManager triggerManager = host.triggerManager;
                    AnalyticsHost.ensureStarted(triggerManager);
                    HostTask task = new HostTask(3);
                    task.target = triggerManager;
                    new Thread(task).start();
                } else {
                    AnalyticsLog log = host.log;
                    AnalyticsHost.ensureReady(log);
                    log.warning.log("registerTrigger called but app not eligible");
                }
                break;
            }
            case 12: {
                Thread.currentThread();
                zzb worker = (zzb) target;
                worker.getClass();
                worker.zza();
                break;
            }
            case 13: {
                // The background priority sticks to whichever thread runs this task, for the rest
                // of that thread's life unless it is reset.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                AlbumSelectActivity albumSelectActivity = (AlbumSelectActivity) target;
                // 2001 is sent only when the activity has no adapter yet. Every message in this
                // case is skipped when handler is null.
                if (albumSelectActivity.adapter == null) {
                    Handler handler = albumSelectActivity.handler;
                    if (handler != null) {
                        Message obtainMessage = handler.obtainMessage();
                        obtainMessage.what = 2001;
                        obtainMessage.sendToTarget();
                    }
                }
                // Rows come sorted by date_modified ascending. Walking from the last row backwards
                // visits the newest images first, so each bucket's first usable row is its newest
                // image.
                Cursor query = albumSelectActivity.getApplicationContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, albumSelectActivity.projection, null, null, "date_modified");
                // A null cursor sends 2005 and leaves albums untouched.
                if (query == null) {
                    Handler handler2 = albumSelectActivity.handler;
                    if (handler2 != null) {
                        Message obtainMessage2 = handler2.obtainMessage();
                        obtainMessage2.what = 2005;
                        obtainMessage2.sendToTarget();
                    }
                } else {
                    int count = query.getCount();
                    ArrayList foundAlbums = new ArrayList(count);
                    // Holds the bucket ids already turned into an album, keeping one album per
                    // bucket.
                    HashSet seenBuckets = new HashSet();
                    if (query.moveToLast()) {
                        do {
                            // An interrupt between rows closes the cursor and returns from run,
                            // leaving albums unchanged and sending no message.
                            if (Thread.interrupted()) {
                                query.close();
                                return;
                            }
                            // Projection entries 0, 1 and 2 are read as bucket id, bucket name and
                            // image path.
                            long bucketId = query.getLong(query.getColumnIndex(albumSelectActivity.projection[0]));
                            String bucketName = query.getString(query.getColumnIndex(albumSelectActivity.projection[1]));
                            String coverPath = query.getString(query.getColumnIndex(albumSelectActivity.projection[2]));
                            Long bucketKey = Long.valueOf(bucketId);
                            // A row counts only if its file exists. A missing file leaves the
                            // bucket unseen, so an older image can become its cover. Example:
                            // bucket 7 with newest-first paths /a (missing) and /b (present)
                            // yields one album with cover /b.
                            if (!seenBuckets.contains(bucketKey) && new File(coverPath).exists()) {
                                Album album = new Album();
                                album.name = bucketName;
                                album.coverPath = coverPath;
                                foundAlbums.add(album);
                                seenBuckets.add(bucketKey);
                            }
                        } while (query.moveToPrevious());
                    }
                    query.close();
                    // The list is created if absent, then cleared and refilled in place, so the
                    // same list object is kept before 2002 is sent.
                    if (albumSelectActivity.albums == null) {
                        albumSelectActivity.albums = new ArrayList();
                    }
                    albumSelectActivity.albums.clear();
                    albumSelectActivity.albums.addAll(foundAlbums);
                    Handler handler3 = albumSelectActivity.handler;
                    if (handler3 != null) {
                        Message obtainMessage3 = handler3.obtainMessage();
                        obtainMessage3.what = 2002;
                        obtainMessage3.sendToTarget();
                    }
                }
                break;
            }
            default: {
                // Same priority change as the album scan.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                ImageSelectActivity imageSelectActivity = (ImageSelectActivity) target;
                // 2001 goes through sendMessage only when no adapter exists yet.
                if (imageSelectActivity.adapter == null) {
                    imageSelectActivity.sendMessage(2001, 0);
                }
                int selectedCount = 0;
                // Ids of images that were selected in the previous list and whose file still
                // exists are kept, so the selection survives the rescan. Images that vanished lose
                // their selection.
                HashSet selectedIds = new HashSet();
                ArrayList oldImages = imageSelectActivity.images;
                if (oldImages != null) {
                    int size = oldImages.size();
                    for (int index = 0; index < size; index++) {
                        Image image = (Image) imageSelectActivity.images.get(index);
                        String path = image.path;
                        if (new File(path).exists() && image.isSelected) {
                            selectedIds.add(Long.valueOf(image.id));
                        }
                    }
                }
                // Only rows whose bucket_display_name equals albumName are returned, ordered by
                // date_added ascending, so the backward walk lists the newest images first.
                Cursor query = imageSelectActivity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageSelectActivity.projection, "bucket_display_name =?", new String[]{imageSelectActivity.albumName}, "date_added");
                // A null cursor sends 2005 and leaves images untouched.
                if (query == null) {
                    imageSelectActivity.sendMessage(2005, 0);
                } else {
                    int count = query.getCount();
                    ArrayList foundImages = new ArrayList(count);
                    if (query.moveToLast()) {
                        do {
                            // An interrupt closes the cursor and returns, leaving images unchanged
                            // and sending no count.
                            if (Thread.interrupted()) {
                                query.close();
                                return;
                            }
                            long imageId = query.getLong(query.getColumnIndex(imageSelectActivity.projection[0]));
                            String imageName = query.getString(query.getColumnIndex(imageSelectActivity.projection[1]));
                            String imagePath = query.getString(query.getColumnIndex(imageSelectActivity.projection[2]));
                            boolean contains = selectedIds.contains(Long.valueOf(imageId));
                            // selectedCount counts rows whose id was selected, even if the file is
                            // later found missing. It is sent along with message 2002.
                            if (contains) {
                                selectedCount++;
                            }
                            // A File constructor failure is only logged; file stays null and the
                            // row is skipped.
                            File file = null;
                            try {
                                file = new File(imagePath);
                            } catch (Exception e) {
                                Log.d("Exception : ", e.toString());
                            }
                            // Only rows with an existing file become Image entries, and each
                            // carries isSelected from the saved ids.
                            if (file != null && file.exists()) {
                                Image image = new Image();
                                image.id = imageId;
                                image.name = imageName;
                                image.path = imagePath;
                                image.isSelected = contains;
                                foundImages.add(image);
                            }
                        } while (query.moveToPrevious());
                    }
                    query.close();
                    // images is created if absent and refilled in place before message 2002
                    // reports the rescan.
                    if (imageSelectActivity.images == null) {
                        imageSelectActivity.images = new ArrayList();
                    }
                    imageSelectActivity.images.clear();
                    imageSelectActivity.images.addAll(foundImages);
                    imageSelectActivity.sendMessage(2002, selectedCount);
                }
                break;
            }
        }
    }
}
