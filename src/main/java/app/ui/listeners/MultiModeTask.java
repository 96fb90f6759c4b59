/*
 * AsyncTask that runs one of five jobs chosen by mode, casting the untyped target to the class
 * that job needs. Modes 0 to 3 make a bitmap in doInBackground and start the next screen in
 * onPostExecute. Mode 0 crops on the cropper screen and opens the editor it came from. Modes 1 to
 * 3 snapshot the drip, pattern or profile screen's square layout and open the adjust screen. Any
 * other mode builds an ad request string in the background and loads it into a WebView afterwards.
 * Bitmaps reach the next screen through static fields, not intent extras.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.webkit.WebView;

import adquery.QueryInfo;
import text.Strings;

import com.galrifen.profile_dp_maker.activities.AdjustActivity;
import com.galrifen.profile_dp_maker.activities.CropperActivity;
import com.galrifen.profile_dp_maker.activities.DripActivity;
import com.galrifen.profile_dp_maker.activities.PatternActivity;
import com.galrifen.profile_dp_maker.activities.ProfileActivity;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.internal.ads.pi;
import com.google.android.gms.internal.ads.rb_2;
import com.google.android.gms.internal.ads.sb_2;

import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class MultiModeTask extends AsyncTask {
    /**
     * doInBackground and onPostExecute switch on the same values, so a new mode must be added to
     * both.
     */
    public final int mode;
    /**
     * Its class must match the mode: CropperActivity for 0, DripActivity for 1, PatternActivity
     * for 2, ProfileActivity for 3, and zzu for anything else. A mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public MultiModeTask(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    private final Bitmap cropBitmap(Void[] voidArr) {
        CropperActivity cropperActivity = (CropperActivity) target;
        return cropperActivity.cropView.getCroppedBitmap();
    }

    private final String buildAdUrl(Void[] voidArr) {
        zzu zzuVar = (zzu) target;
        try {
            // Blocks up to 1000 ms on c.get. If the wait is interrupted, fails or times out, the
            // exception is logged and h keeps its earlier value, so the null check below decides
            // whether processing happens.
            zzuVar.h = (rb_2) zzuVar.c.get(1000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException e) {
            zzo.zzk("", e);
        } catch (TimeoutException e2) {
            zzo.zzk("", e2);
        }
        Uri.Builder builder = new Uri.Builder();
        // The path comes from pi.d.q() and is appended as already encoded.
        builder.scheme("https://").appendEncodedPath((String) pi.d.q());
        QueryInfo queryInfo = zzuVar.e;
        builder.appendQueryParameter("query", (String) queryInfo.query);
        builder.appendQueryParameter("pubId", (String) queryInfo.pubId);
        builder.appendQueryParameter("mappver", (String) queryInfo.appVersion);
        // TreeMap iterates keys in ascending order, so the extra parameters follow the three fixed
        // ones sorted by name.
        TreeMap treeMap = (TreeMap) queryInfo.params;
        for (String str : (Set<String>) treeMap.keySet()) {
            builder.appendQueryParameter(str, (String) treeMap.get(str));
        }
        Uri uriBuild = builder.build();
        rb_2 processor = zzuVar.h;
        // Processing is skipped when h is null. If rb_2.d throws sb_2, the error is logged and the
        // unprocessed URI is kept.
        if (processor != null) {
            try {
                Context context = zzuVar.d;
                uriBuild = rb_2.d(uriBuild, processor.b.zzf(context));
            } catch (sb_2 e3) {
                zzo.zzk("Unable to process ad data", e3);
            }
        }
        // The returned string is built by Strings.concat from zzq(), a '#' and the URI's encoded
        // query.
        return Strings.concat(zzuVar.zzq(), "#", uriBuild.getEncodedQuery());
    }

    private final Bitmap capturePattern(String[] strArr) {
        PatternActivity patternActivity = (PatternActivity) target;
        View view = patternActivity.squareLayout;
        // The bitmap takes the layout's current size. A layout with zero width or height makes
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmapCreateBitmap));
        return bitmapCreateBitmap;
    }

    private final Bitmap captureDrip(String[] strArr) {
        DripActivity dripActivity = (DripActivity) target;
        View view = dripActivity.squareLayout;
        // Same capture as for the pattern screen, taken from the drip screen's square layout.
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmapCreateBitmap));
        return bitmapCreateBitmap;
    }

    private final Bitmap captureProfile(String[] strArr) {
        ProfileActivity profileActivity = (ProfileActivity) target;
        View view = profileActivity.squareLayout;
        // Same capture again, for the profile screen's square layout.
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmapCreateBitmap));
        return bitmapCreateBitmap;
    }

    private final void openEditor(Bitmap bitmap) {
        CropperActivity cropperActivity = (CropperActivity) target;
        String str = cropperActivity.openedFrom;
        Intent intent = null;
        // openedFrom is matched case-insensitively against the three editor tags. The matched
        // editor's static inputBitmap receives the crop before that editor is started.
        if (str.equalsIgnoreCase("openProfile")) {
            ProfileActivity.inputBitmap = bitmap;
            intent = new Intent(cropperActivity, (Class<?>) ProfileActivity.class);
        } else if (cropperActivity.openedFrom.equalsIgnoreCase("openDrip")) {
            DripActivity.inputBitmap = bitmap;
            intent = new Intent(cropperActivity, (Class<?>) DripActivity.class);
        } else if (cropperActivity.openedFrom.equalsIgnoreCase("openPattern")) {
            PatternActivity.inputBitmap = bitmap;
            intent = new Intent(cropperActivity, (Class<?>) PatternActivity.class);
        }
        cropperActivity.startActivityForResult(intent, 900);
        // finish() follows the start, so the cropper leaves the back stack and the editor stays on
        // top.
        cropperActivity.finish();
    }

    private final void loadAdUrl(String str) {
        zzu zzuVar = (zzu) target;
        WebView webView = zzuVar.f;
        // Either a missing WebView or a null string ends this step without loading anything.
        if (webView == null || str == null) {
            return;
        }
        webView.loadUrl(str);
    }

    private final void openPatternAdjust(Bitmap bitmap) {
        // The base AsyncTask onPostExecute is an empty hook; the handoff follows it.
        super.onPostExecute(bitmap);
        // The snapshot travels in AdjustActivity.adjustBitmap, the intent carries only the done
        // extra, and request code 900 is used.
        AdjustActivity.adjustBitmap = bitmap;
        PatternActivity patternActivity = (PatternActivity) target;
        Intent intent = new Intent(patternActivity, (Class<?>) AdjustActivity.class);
        intent.putExtra("done", "done");
        patternActivity.startActivityForResult(intent, 900);
    }

    private final void openDripAdjust(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        AdjustActivity.adjustBitmap = bitmap;
        DripActivity dripActivity = (DripActivity) target;
        Intent intent = new Intent(dripActivity, (Class<?>) AdjustActivity.class);
        intent.putExtra("done", "done");
        dripActivity.startActivityForResult(intent, 900);
    }

    private final void openProfileAdjust(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        AdjustActivity.adjustBitmap = bitmap;
        ProfileActivity profileActivity = (ProfileActivity) target;
        Intent intent = new Intent(profileActivity, (Class<?>) AdjustActivity.class);
        intent.putExtra("done", "done");
        profileActivity.startActivityForResult(intent, 900);
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // The varargs array is cast to the type each job declares: Void[] for the crop and ad
        // jobs, String[] for the snapshots. For example, PatternSaveClickListener runs mode 2 with
        // new String[0], which matches the String[] cast.
        switch (mode) {
            case 0:
                return cropBitmap((Void[]) objArr);
            case 1:
                return captureDrip((String[]) objArr);
            case 2:
                return capturePattern((String[]) objArr);
            case 3:
                return captureProfile((String[]) objArr);
            default:
                return buildAdUrl((Void[]) objArr);
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (mode) {
            case 0:
                openEditor((Bitmap) obj);
                break;
            case 1:
                openDripAdjust((Bitmap) obj);
                break;
            case 2:
                openPatternAdjust((Bitmap) obj);
                break;
            case 3:
                openProfileAdjust((Bitmap) obj);
                break;
            default:
                loadAdUrl((String) obj);
                break;
        }
    }

    @Override
    public void onPreExecute() {
        // Every branch only calls the base hook, so no mode does setup before the background work.
        switch (mode) {
            case 1:
                super.onPreExecute();
                break;
            case 2:
                super.onPreExecute();
                break;
            case 3:
                super.onPreExecute();
                break;
            default:
                super.onPreExecute();
                break;
        }
    }
}
