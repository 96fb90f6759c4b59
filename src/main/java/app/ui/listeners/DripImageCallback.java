/*
 * Serves DripActivity both as a sticker-list selection listener and as a task failure listener. A
 * selected position is looked up in tabModel to build a sticker image URL, which is passed to
 * addSticker; a failure shows a short Fail toast on the application context.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.galrifen.profile_dp_maker.activities.DripActivity;
import com.huawei.hmf.tasks.OnFailureListener;

import editor.StickerSelectListener;
import util.Constants;

public final class DripImageCallback implements OnFailureListener, StickerSelectListener {
    public final DripActivity activity;

    public DripImageCallback(DripActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // Always reads data group 0, and position indexes that group's product details.
        String imgName = this.activity.tabModel.getData().get(0).getProductDetails().get(position).getImage();
        // The sticker URL is a fixed host prefix, then Constants.imagePath, then the image name
        // with ".png" appended.
        this.activity.addSticker("https://i.postimg.cc" + Constants.imagePath + imgName + ".png");
    }

    @Override
    public void onFailure(Exception e) {
        DripActivity activity = this.activity;
        Bitmap bitmap = DripActivity.inputBitmap;
        Toast.makeText(activity.getApplicationContext(), "Fail", Toast.LENGTH_SHORT).show();
    }
}
