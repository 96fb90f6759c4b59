/*
 * Bundles several unrelated callbacks behind one class, with the int kind choosing which callback
 * behaviour an instance provides and the two untyped fields owner and extra holding whatever that
 * behaviour needs. Each constructor sets up the pair for a specific kind, and every callback casts
 * the fields back to the types it expects, so an instance must only be used through the callbacks
 * matching how it was built. The callbacks cover parsing a constraint set from XML into a
 * SparseArray, answering a settings task, sticker edit and delete events, a URL load failure,
 * releasing a reference-counted lock, and handling a trigger registration failure.
 */
package app.dispatch;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;

import com.galrifen.profile_dp_maker.activities.PatternActivity;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.a9;
import com.google.android.gms.internal.ads.z8;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import org.xmlpull.v1.XmlPullParserException;

import stickers.StickerView;

import app.dispatch.m_2;
import app.dispatch.o_2;
import app.dispatch.r_2;
import x5.e2_2;
import x5.h3_2;
import x5.i1_2;
import x5.k0_2;
import x5.o0_2;
import x5.z1_2;

public final class CallbackDispatcher  implements b6.h, StickerView.OperationListener, z8 {
    // Selects which callback behaviour this instance provides
    public final int kind;
    /**
     * Meaning depends on kind: a SparseArray for loadConstraintSet, an m_2 or r_2 for then, a
     * PatternActivity for the sticker events, a y4.e_2 for d, a retrofit2.h for releaseLock, or a
     * z1_2 for handleRegisterError.
     */
    public Object owner;
    /**
     * Companion value whose type also depends on kind, for example a HashMap of locks, an
     * ExecutorService, the StickerView to delete, a URL string or an h3_2 trigger item.
     */
    public Object extra;

    /**
     * Instantiates a new Callback dispatcher.
     *
     * @param kind the kind
     */
    public CallbackDispatcher(int kind) {
        this.kind = kind;
        // Kind 9 prepares the lock map and the retrofit2.h that releaseLock needs; kind 6 leaves
        // both fields null; every other kind gets two AtomicInteger counters.
        switch (kind) {
            case 9:
                this.extra = new HashMap();
                this.owner = new retrofit2.h(13);
                break;
            case 6:
                break;
            default:
                this.extra = new AtomicInteger();
                this.owner = new AtomicInteger();
                break;
        }
    }

    /**
     * Instantiates a new Callback dispatcher with the given owner and extra value.
     *
     * @param kind  the kind
     * @param owner the owner
     * @param extra the extra value
     */
    public CallbackDispatcher(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * Instantiates a new Callback dispatcher for sending crash reports.
     *
     * @param originActivity the owner
     * @param executor       the executor
     * @param testName       unused
     */
    public CallbackDispatcher(m_2 originActivity, ExecutorService executor, String testName) {
        // Kind 0 selects the branch in then() that casts owner to m_2 and extra to
        // ExecutorService.
        this.kind = 0;

        this.owner = originActivity;
        this.extra = executor;
    }

    /**
     * Scans the attributes for an id, then reads the child elements into a new x.n_2 and stores it
     * in the owner SparseArray under that id; the parser must be positioned on the ConstraintSet
     * element.
     */
    public void loadConstraintSet(Context context, XmlResourceParser parser) {
        x.n_2 s = new x.n_2();
        int indexCount = parser.getAttributeCount();
        int id = 0;
        boolean found = false;

        for(int i = 0; i < indexCount; ++i) {
            String attrName = parser.getAttributeName(i);
            String attrValue = parser.getAttributeValue(i);
            if (attrName != null && attrValue != null) {
                if ("id".equals(attrName)) {
                    String resName = attrValue;
                    // Looks for the first '/' (char code 47); for "@+id/main" the part after it,
                    // "main", is resolved as an id resource.
                    int pos = resName.indexOf(47);
                    if (pos != -1) {
                        String name = resName.substring(pos + 1);
                        id = context.getResources().getIdentifier(name, "id", context.getPackageName());
                    } else {
                        id = -1;
                    }

                    // Without a '/' the id is read as a number after the first character, so "@42"
                    // gives 42; a one-character value is only logged and the id stays -1.
                    if (id == -1) {
                        if (resName.length() > 1) {
                            id = Integer.parseInt(resName.substring(1));
                        } else {
                            Log.e("ConstraintLayoutStates", "error in parsing id");
                        }
                    }
                    // Only the first id attribute is used; the loop stops there.
                    found = true;
                    break;
                }
            }
        }

        // Without an id attribute nothing is parsed or stored
        if (!found) {
            return;
        }

        try {
            x.i_2 c = null;
            // Event types follow XmlPullParser: 0 start of document, 1 end of document, 2 start
            // tag, 3 end tag.
            int eventType = parser.getEventType();

            parse:
            while(eventType != 1) {
                switch (eventType) {
                    case 0:
                        parser.getName();
                        break;
                    // Child tags such as Layout, Motion, PropertySet, Transform and custom
                    // attributes fill parts of the current constraint c, so they throw unless a
                    // Guideline, Barrier, Constraint or ConstraintOverride tag opened one first.
                    case 2:
                        switch (parser.getName()) {
                            case "Layout":
                                if (c == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                }

                                c.d.a(context, Xml.asAttributeSet(parser));
                                break;
                            case "Motion":
                                if (c == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                }

                                c.c.a(context, Xml.asAttributeSet(parser));
                                break;
                            case "Guideline":
                                c = x.n_2.d(context, Xml.asAttributeSet(parser), false);
                                c.d.a = true;
                                break;
                            case "Barrier":
                                c = x.n_2.d(context, Xml.asAttributeSet(parser), false);
                                c.d.h0 = 1;
                                break;
                            case "Constraint":
                                c = x.n_2.d(context, Xml.asAttributeSet(parser), false);
                                break;
                            case "ConstraintOverride":
                                // The true flag is the only difference from the plain Constraint
                                // case.
                                c = x.n_2.d(context, Xml.asAttributeSet(parser), true);
                                break;
                            case "PropertySet":
                                if (c == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                }

                                c.b.a(context, Xml.asAttributeSet(parser));
                                break;
                            case "Transform":
                                if (c == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                }

                                c.e.a(context, Xml.asAttributeSet(parser));
                                break;
                            case "CustomAttribute":
                            case "CustomMethod":
                                if (c == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                }

                                x.b_2.a(context, parser, c.f);
                        }
                        break;
                    // End tags are compared in lower case, unlike start tags, so closing tags
                    // match regardless of case.
                    case 3:
                        String wanted = parser.getName().toLowerCase(Locale.ROOT);
                        switch (wanted) {
                            case "guideline":
                            case "constraintoverride":
                            case "constraint":
                                // A finished constraint is stored in the set keyed by its own c.a
                                // value, and c is cleared so later child tags need a new opening
                                // tag.
                                s.c.put(c.a, c);
                                c = null;
                                break;
                            case "constraintset":
                                // End of the set: stop parsing
                                break parse;
                        }
                }

                // Unmatched tags are skipped by simply advancing to the next event.
                eventType = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }

        ((SparseArray)owner).put(id, s);
    }

    /**
     * Kind 0 turns received settings into a combined task; any other kind casts the argument to
     * Boolean and hands an o_2 wrapping this dispatcher to delegate.e.p.
     */
    @Override
    public b6.r_2 then(Object appSettings) {
        switch (kind) {
            default:
                Boolean bool = (Boolean) appSettings;
                final r_2 delegate = (r_2) owner;
                return delegate.e.p(new o_2(0, this, bool));
            case 0:
                // Null settings stop here with the value of e4.d_2.i(null), so neither task below
                // is built.
                if (((z7.a_2) appSettings) == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
                    return e4.d_2.i(null);
                }

                final m_2 s = (m_2) this.owner;
                // Two tasks are built from the owner's e field, the second run on the executor
                // held in extra, and e4.d_2.C combines them into the returned task.
                b6.i_2[] tasks = new b6.i_2[2];
                tasks[0] = r_2.b(s.e);
                tasks[1] = s.e.m.k((ExecutorService) extra, null);
                return e4.d_2.C((List)Arrays.asList(tasks));
        }
    }

    /**
     * Moves edit mode from the previously selected sticker to v; the owner must already have a
     * selected sticker.
     */
    @Override
    public void onEdit(StickerView v) {
        ((PatternActivity)this.owner).selectedSticker.setInEdit(false);
        ((PatternActivity)this.owner).selectedSticker=v;
        ((PatternActivity)this.owner).selectedSticker.setInEdit(true);
    }

    /**
     * Removes the sticker held in extra from the activity's square layout.
     */
    @Override
    public void onDeleteClick() {
        ((PatternActivity)this.owner).squareLayout.removeView(((StickerView)this.extra));
    }

    /**
     * Logs the failed URL from extra with the error text, then notifies the y4.e_2 listener with
     * null.
     */
    @Override
    public void d(a9 errorMessage) {
        String errm = errorMessage.toString();
        zzo.zzj("Failed to load URL: " + (String) this.extra + "\n" + errm);
        ((y4.e_2)this.owner).b(null);
    }

    /**
     * Kind 10 pairs the URL used in the failure message with the listener told about it.
     */
    public CallbackDispatcher(String url, y4.e_2 listener) {
        this.kind = 10;
        this.extra = url;
        this.owner = listener;
    }

    /**
     * Decrements the holder count of the lock stored under safeKey and unlocks it; the key must
     * have been registered in the extra map first.
     */
    public void releaseLock(String safeKey) {
        y2.b_2 toRelease;
        synchronized (this) {
            Object lock = ((HashMap)this.extra).get(safeKey);
            com.bumptech.glide.util.Preconditions.checkNotNull(lock, "Argument must not be null");
            toRelease = (y2.b_2) lock;
            // The b field counts interested threads; for example 2 becomes 1 and the entry stays,
            // while 1 becomes 0 and the entry is removed.
            int num = toRelease.b;
            if (num < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + toRelease.b);
            }

            toRelease.b = num - 1;
            if (toRelease.b == 0) {
                y2.b_2 removed = (y2.b_2)((HashMap)this.extra).remove(safeKey);
                // The map entry must be the same holder just decremented, otherwise the map state
                // is inconsistent and an exception is thrown.
                if (!removed.equals(toRelease)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + toRelease + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }

                ((retrofit2.h)this.owner).i(removed);
            }
        }

        // The unlock happens after leaving the synchronized block, so the dispatcher's monitor is
        // not held while releasing the lock.
        toRelease.a.unlock();
    }

    /**
     * Chooses between requeueing, backing off or dropping the trigger item held in extra after
     * registration failed; it resets the owner's in-progress flag i first.
     */
    public void handleRegisterError(Throwable th) {
        z1_2 owner = (z1_2)this.owner;
        owner.h();
        byte type = 0;
        owner.i = false;
        i1_2 app = (i1_2)owner.a;
        // With the M0 flag off there is no classification: the owner's I() is called and the error
        // is only logged.
        if (!app.g.u(null, x5.w_2.M0)) {
            owner.I();
            k0_2 logger = owner.zzj();
            logger.f.b(th, "registerTriggerAsync failed with throwable");
        } else {
            // 1: retriable, 2: retry with backoff, 3: drop the trigger
            byte errorKind;
            // With K0 on, the message picks the kind: IllegalStateException, "garbage collected"
            // or ServiceUnavailableException is retriable, a SecurityException not ending in
            // READ_DEVICE_CONFIG is dropped, anything else including a null message backs off.
            if (app.g.u(null, x5.w_2.K0)) {
                String message = th.getMessage();
                owner.m = false;
                if (message != null) {
                    errorKind = 1;
                    if (!(th instanceof IllegalStateException) && !message.contains("garbage collected") && !th.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                        errorKind = 2;
                        if (th instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                            errorKind = 3;
                        }
                    } else if (message.contains("Background")) {
                        owner.m = true;
                    }
                } else {
                    errorKind = 2;
                }
            } else {
                errorKind = 2;
            }

            // Shifts the kinds to 0 retriable, 1 back off, 2 drop.
            errorKind -= 1;
            h3_2 item1 = (h3_2)this.extra;
            if (errorKind != 0) {
                if (errorKind == 1) {
                    owner.D().add(item1);
                    // The delay j doubles on each back-off, 1, 2, 4 up to 32 seconds; once it
                    // reaches 64 it resets to 1 and nothing is scheduled, though the item is still
                    // requeued.
                    if (owner.j > 32) {
                        owner.j = 1;
                        k0_2 log = owner.zzj();
                        o0_2 appId = k0_2.n(app.j().o());
                        String str = th.toString();
                        log.i.d("registerTriggerAsync failed. May try later. App ID, throwable", appId, k0_2.n(str));
                    } else {
                        k0_2 log = owner.zzj();
                        o0_2 appId = k0_2.n(app.j().o());
                        String delayText = String.valueOf(owner.j);
                        String error = th.toString();
                        log.i.e("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, k0_2.n(delayText), k0_2.n(error));
                        int delay = owner.j;
                        // The e2_2 runner is created once and reused for every later back-off.
                        if (owner.k == null) {
                            owner.k = new e2_2(owner, app, type);
                        }

                        owner.k.b(delay * 1000);
                        // Doubling after scheduling means the next failure waits twice as long.
                        owner.j <<= 1;
                    }
                } else if (errorKind == 2) {
                    k0_2 log = owner.zzj();
                    o0_2 appId = k0_2.n(app.j().o());
                    log.f.d("registerTriggerAsync failed. Dropping URI. App ID, Throwable", appId, th);
                    SparseArray timestamps = owner.e().r();
                    Long timestamp = item1.b;
                    int key = item1.c;
                    timestamps.put(key, timestamp);
                    owner.e().l(timestamps);
                    owner.j = 1;
                    owner.I();
                }
            } else {
                // A retriable error resets the delay to 1 and requeues the item without scheduling
                // a retry.
                k0_2 log = owner.zzj();
                o0_2 appId = k0_2.n(app.j().o());
                String error = th.toString();
                log.i.d("registerTriggerAsync failed with retriable error. Will try later. App ID, throwable", appId, k0_2.n(error));
                owner.j = 1;
                owner.D().add(item1);
            }
        }

    }
}
