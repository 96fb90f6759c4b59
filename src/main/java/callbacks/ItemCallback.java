package callbacks;

import com.bumptech.glide.Glide;
import com.galrifen.profile_dp_maker.activities.ProfileActivity;

import app.ui.listeners.EditorImageTarget;
import editor.BackgroundSelectListener;
import util.Constants;

/**
 * Click listener of the profile editor's first frame list (kind 10): loads the tapped frame of the
 * first category into the frame view.
 */
public final class ItemCallback implements BackgroundSelectListener {
    public final ProfileActivity activity;
    public final int kind;

    public ItemCallback(ProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position) {
        String image = activity.profileModel.getData().get(0).getProductDetails().get(position).getImage();
        Glide.with(activity).asBitmap().load("https://i.postimg.cc" + Constants.imagePath + image + ".png")
                .into(new EditorImageTarget(activity, 1));
    }
}
