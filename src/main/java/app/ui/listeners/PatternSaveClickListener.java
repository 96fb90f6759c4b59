/*
 * Save handler for the pattern screen. It ends sticker editing and copies imageView's drawing
 * cache into a bitmap. It puts that bitmap back into imageView with the color filter removed, then
 * runs MultiModeTask in mode 2 to snapshot the square layout and open the adjust screen.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.view.View;

import com.galrifen.profile_dp_maker.activities.PatternActivity;

import stickers.StickerView;

public final class PatternSaveClickListener implements View.OnClickListener {
    public final PatternActivity activity;

    public PatternSaveClickListener(PatternActivity patternActivity) {
        this.activity = patternActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        PatternActivity patternActivity = activity;
        StickerView sticker = patternActivity.selectedSticker;
        if (sticker != null) {
            sticker.setInEdit(false);
        }
        View imageView = patternActivity.imageView;
        Bitmap capture = null;
        try {
            imageView.setDrawingCacheEnabled(true);
            imageView.buildDrawingCache();
            capture = Bitmap.createBitmap(imageView.getDrawingCache());
            imageView.destroyDrawingCache();
            imageView.setDrawingCacheEnabled(false);
        } catch (Exception unused) {
        }
        patternActivity.imageView.setColorFilter((ColorFilter) null);
        patternActivity.imageView.setImageBitmap(capture);
        // new String[0] matches the String[] cast in MultiModeTask's mode 2 branch.
        new MultiModeTask(patternActivity, 2).execute(new String[0]);
    }
}
