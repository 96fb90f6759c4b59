/*
 * Pattern row holder. A tap makes its row the adapter's selection, reports that position to the
 * PatternSelectListener, and then redraws the list.
 */
package editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrifen.profile_dp_maker.R;

import io.github.florent37.shapeofview.shapes.CircleView;

import androidx.recyclerview.widget.RecyclerView;

public final class PatternViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView title;
    public final ImageView picture;
    public final CircleView border;
    public final MultiTypeAdapter adapter;

    public PatternViewHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        title = view.findViewById(R.id.tvTitle);
        picture = view.findViewById(R.id.ivPic);

        border = view.findViewById(R.id.rfItem);
        view.setTag(view);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int currPos = getAdapterPosition();
        MultiTypeAdapter a = adapter;
        a.selectedPosition = currPos;
        ((PatternSelectListener) a.extra).onItemClick(currPos);
        a.notifyDataSetChanged();
    }
}
