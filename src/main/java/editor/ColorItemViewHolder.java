/*
 * Colour row holder of the pattern editor's colour list. A tap makes its row the adapter's
 * selection, colours the background behind the person with the row's colour, and then redraws the
 * list.
 */
package editor;

import android.view.View;
import android.widget.TextView;

import com.galrifen.profile_dp_maker.R;
import com.galrifen.profile_dp_maker.activities.PatternActivity;
import com.galrifen.profile_dp_maker.views.CircleView;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

public final class ColorItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView title;
    public final CircleView circle;
    public final OptionsAdapter adapter;

    public ColorItemViewHolder(OptionsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        title = view.findViewById(R.id.tvTitle);
        circle = view.findViewById(R.id.iColor);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        OptionsAdapter a = adapter;
        a.selectedPosition = getAdapterPosition();
        ColorItem c = (ColorItem) ((ArrayList) a.data).get(a.selectedPosition);
        // The colour shows on the full background view, in place of any gradient image there.
        PatternActivity patternActivity = (PatternActivity) a.source;
        patternActivity.bgImageView.setImageDrawable(null);
        patternActivity.bgImageView.setBackgroundColor(c.color);
        a.notifyDataSetChanged();
    }
}
