package app.ui.listeners;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.galrifen.profile_dp_maker.activities.DripActivity;
import com.galrifen.profile_dp_maker.model.Datum;
import com.galrifen.profile_dp_maker.model.Details;
import com.huawei.hmf.tasks.OnFailureListener;

import adapters.ImageSelectionListener;
import config.Constants;
import session.SessionState;

/**
 * Picks stickers from the image list and shows a short toast when a task fails.
 */
public final class DripImageCallback implements OnFailureListener, ImageSelectionListener {
    public final DripActivity activity;

    public DripImageCallback(DripActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads only the first data entry's product details; position must be a valid index into that
     * list.
     */
    @Override
    public void onImageSelected(int position) {
        String imgName = ((Details) ((Datum) this.activity.tabModel.getData().get(0)).getProductDetails().get(position)).getImage();
        int sessionValue = SessionState.value;
        // The sticker URL is a fixed host prefix, then Constants.imageBase, then the image name
        // with ".png" appended.
        this.activity.addSticker("https://i.postimg.cc" + Constants.imageBase + imgName + ".png");
    }

    @Override
    public void onFailure(Exception e) {
        DripActivity activity = this.activity;
        Bitmap bitmap = DripActivity.inputBitmap;
        Toast.makeText(activity.getApplicationContext(), "Fail", Toast.LENGTH_SHORT).show();
    }
}
