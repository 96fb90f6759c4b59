/*
 * Binds a list of AdjustModel entries to item_adjust rows. e inflates a row whose root must be a
 * LinearLayout and wraps it in an AdjustViewHolder. d copies the icon and text of the entry at the
 * position and makes a tap on the row set its filter on the GPUImage view, and a reports the list
 * size.
 */
package editor;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galrifen.profile_dp_maker.R;
import com.galrifen.profile_dp_maker.model.AdjustModel;

import java.util.ArrayList;

import app.ui.listeners.AdjustFilterClickListener;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class AdjustAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList items;
    public final int layoutId;
    public final GPUImageView gpuImageView;

    public AdjustAdapter(ArrayList items, GPUImageView gpuImageView) {
        this.items = items;
        this.gpuImageView = gpuImageView;
        this.layoutId = R.layout.item_adjust;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LinearLayout itemView = (LinearLayout) inflater.inflate(layoutId, parent, false);
        return new AdjustViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdjustViewHolder vh = (AdjustViewHolder) holder;
        // The raw list must hold only AdjustModel objects, or this cast fails.
        AdjustModel item = (AdjustModel) items.get(position);

        Drawable iconDrawable = item.getIcon();
        vh.icon.setImageDrawable(iconDrawable);
        String text = item.getText();
        vh.text.setText(text);
        vh.itemView.setOnClickListener(new AdjustFilterClickListener(gpuImageView, item.getFilter()));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
