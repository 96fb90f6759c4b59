/*
 * Listener for the pattern screen that handles two events. A tap on a pattern tile looks up that
 * product's image name, sets the screen's mode to 3, and loads the image with Glide into an
 * EditorImageTarget in mode 0, which places it in bgView. A failure callback from an HMS task
 * shows a short Fail toast.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.widget.Toast;

import editor.PatternSelectListener;
import util.Constants;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.galrifen.profile_dp_maker.activities.PatternActivity;
import com.huawei.hmf.tasks.OnFailureListener;

public final class PatternProductListener implements PatternSelectListener, OnFailureListener {
    public final PatternActivity activity;

    public PatternProductListener(PatternActivity patternActivity) {
        this.activity = patternActivity;
    }

    @Override // editor.PatternSelectListener
    public void onItemClick(int position) {
        PatternActivity patternActivity = activity;
        // Only the first Datum's product list is used. An empty list or an out-of-range position
        // throws IndexOutOfBoundsException.
        String image = patternActivity.patternModel.getData().get(0).getProductDetails().get(position).getImage();
        // Mode 3 must be set before the load, because EditorImageTarget reads patternActivity.mode
        // when the bitmap arrives in order to pick bgView.
        patternActivity.mode = 3;
        StringBuilder sb = new StringBuilder("https://i.postimg.cc");
        // The address is the fixed host followed by Constants.imagePath, the image name and .png.
        String url = sb.append(Constants.imagePath).append(image).append(".png").toString();
        RequestBuilder request = Glide.with(patternActivity).asBitmap().load(url);
        request.into(new EditorImageTarget(patternActivity, 0));
    }

    @Override // com.huawei.hmf.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        Bitmap bitmap = PatternActivity.inputBitmap;
        Toast.makeText(this.activity.getApplicationContext(), "Fail", Toast.LENGTH_SHORT).show();
    }
}
