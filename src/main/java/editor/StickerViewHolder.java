/*
 * Sticker row holder. A tap stores its position as the adapter's selection, reports it to the
 * StickerSelectListener kept in data, and then redraws the list.
 */
package editor;

import android.view.View;
import android.widget.ImageView;

import com.galrifen.profile_dp_maker.R;
import com.galrifen.profile_dp_maker.views.CornerLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class StickerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView icon;
    public final CornerLayout frame;
    public final OptionsAdapter adapter;

    public StickerViewHolder(OptionsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        icon = view.findViewById(R.id.ivItem);
        frame = view.findViewById(R.id.rfItem);
        view.setTag(view);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int currPos = getAdapterPosition();
        OptionsAdapter a = adapter;
        a.selectedPosition = currPos;
        ((StickerSelectListener) a.data).onItemClick(currPos);
        a.notifyDataSetChanged();
    }
}
