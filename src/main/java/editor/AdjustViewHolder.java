/*
 * Row holder that looks up the icon and name views once, so AdjustAdapter can bind them without
 * repeated lookups.
 */
package editor;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrifen.profile_dp_maker.R;

import androidx.recyclerview.widget.RecyclerView;

public final class AdjustViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView text;
    public AdjustViewHolder(LinearLayout v) {
        super(v);

        icon = v.findViewById(R.id.ivIcon);
        text = v.findViewById(R.id.tvName);
    }
}
