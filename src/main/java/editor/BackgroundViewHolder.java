/*
 * Background row holder. A tap makes its row the adapter's selection, reports that position to the
 * BackgroundSelectListener kept in extra, and then redraws the list.
 */
package editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrifen.profile_dp_maker.R;
import com.galrifen.profile_dp_maker.views.CornerLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class BackgroundViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView title;
    public final ImageView image;
    public final CornerLayout frame;
    public final MultiTypeAdapter adapter;

    public BackgroundViewHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        title = view.findViewById(R.id.tvTitle);
        image = view.findViewById(R.id.ivItem);
        frame = view.findViewById(R.id.rfItem);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int currPos = getAdapterPosition();
        MultiTypeAdapter a = adapter;
        a.selectedPosition = currPos;
        ((BackgroundSelectListener) a.extra).onItemClick(currPos);
        a.notifyDataSetChanged();
    }
}
