/*
 * Listener for the pattern screen that handles a sticker tile tap and an HMS image segmentation
 * result. A tap sets the screen's mode to 4 and adds the product image as a sticker. A non-null
 * segmentation stores its foreground in the static resultBitmap and shows it in imageView.
 * EraseClickListener later hands resultBitmap to the erase screen. A null result shows a Fail
 * toast instead.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.widget.Toast;

import editor.StickerSelectListener;
import util.Constants;

import com.galrifen.profile_dp_maker.activities.PatternActivity;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;

public final class PatternSegmentListener implements StickerSelectListener, OnSuccessListener {
    public final PatternActivity activity;

    public PatternSegmentListener(PatternActivity patternActivity) {
        this.activity = patternActivity;
    }

    @Override // editor.StickerSelectListener
    public void onItemClick(int position) {
        PatternActivity patternActivity = activity;
        // This reads product position of the first Datum in defaultModel. An empty list or an
        // out-of-range position throws.
        String image = patternActivity.defaultModel.getData().get(0).getProductDetails().get(position).getImage();
        patternActivity.mode = 4;
        // The sticker address uses the same layout PatternProductListener uses for patterns: fixed
        // host, Constants.imagePath, image name, then .png.
        patternActivity.addSticker("https://i.postimg.cc" + Constants.imagePath + image + ".png");
    }

    @Override // com.huawei.hmf.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        MLImageSegmentation mLImageSegmentation = (MLImageSegmentation) obj;
        PatternActivity patternActivity = activity;
        if (mLImageSegmentation != null) {
            Bitmap foreground = mLImageSegmentation.getForeground();
            PatternActivity.resultBitmap = foreground;
            patternActivity.imageView.setImageBitmap(foreground);
        } else {
            Bitmap bitmap = PatternActivity.inputBitmap;
            Toast.makeText(patternActivity.getApplicationContext(), "Fail", Toast.LENGTH_SHORT).show();
        }
    }
}
