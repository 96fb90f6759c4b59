/*
 * Tool row holder. OptionsAdapter tints its icon and label, and each holder gets its own
 * ToolClickListener that refers back to it.
 */
package editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrifen.profile_dp_maker.R;

import androidx.recyclerview.widget.RecyclerView;

public final class ToolViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView label;
    public final OptionsAdapter adapter;

    public ToolViewHolder(OptionsAdapter mAdapter, View view) {
        super(view);
        this.adapter = mAdapter;

        icon = view.findViewById(R.id.ivIcon);
        label = view.findViewById(R.id.tvIcon);
        view.setOnClickListener(new ToolClickListener(this));
    }
}
