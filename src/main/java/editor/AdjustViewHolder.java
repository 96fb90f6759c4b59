/*
 * Row holder that looks up the icon and name views once, so AdjustAdapter can bind them without
 * repeated lookups.
 */
package editor;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrifen.profile_dp_maker.R;

import p1.x0;

public final class AdjustViewHolder extends x0 {
    public final ImageView icon;
    public final TextView text;
    public AdjustViewHolder(LinearLayout v) {
        super(v);

        icon = v.findViewById(R.id.ivIcon);
        text = v.findViewById(R.id.tvName);
    }
}
