/*
 * Shared adapter whose mode selects stickers (0), tools (1) or colors (any other value). Its
 * untyped data and source fields are read differently in each mode. Stickers use a Datum in source
 * and a StickerSelectListener in data. Tools use an OptionItem list in data and an OptionListener
 * in source. Colors use a ColorItem list in data and a PatternActivity in source. The holders'
 * click handlers write selectedPosition, and binding reads it.
 */
package editor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import util.Constants;

import com.galrifen.profile_dp_maker.R;
import com.galrifen.profile_dp_maker.activities.PatternActivity;
import com.galrifen.profile_dp_maker.model.Datum;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter for sticker, tool and color lists.
 */

public final class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public final int mode;
    public Object data;
    public Object source;
    public int selectedPosition;

    /**
     * Leaves context, data and source null, so the caller must assign them for the chosen mode
     * before rows are bound. Stickers and tools need context, but color mode never reads it.
     */
    public OptionsAdapter(int mode) {
        selectedPosition = 0;
        this.mode = mode;
    }

    /**
     * Sticker mode: the list comes from the Datum's product details, and clicks go to the
     * listener.
     */
    public OptionsAdapter(Context mContext, Datum stickersList, StickerSelectListener stickerSelectListener) {
        this.mode = 0;
        this.selectedPosition = 0;
        this.context = mContext;
        this.source = stickersList;
        this.data = stickerSelectListener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                return new StickerViewHolder(this,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stickers, parent, false));
            case 1:
                return new ToolViewHolder(this,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tool, parent, false));
            default:
                return new ColorItemViewHolder(this,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                StickerViewHolder holder3 = (StickerViewHolder) holder;
                // source must be the Datum set by the sticker constructor.
                Datum t1 = (Datum) source;
                String url = t1.getProductDetails().get(position).getImage();
                // The selected sticker gets a mainColor border, and the others get lineColor.
                if (selectedPosition == position) {
                    holder3.frame.setBorderColor(context.getResources().getColor(R.color.mainColor));
                } else {
                    holder3.frame.setBorderColor(context.getResources().getColor(R.color.lineColor));
                }
                // Sticker images load from Constants.imagePath plus the image name plus .png,
                // through Glide with the same request options MultiTypeAdapter uses.
                Glide.with(context)
                        .as(Drawable.class)
                        .load("https://i.postimg.cc" + Constants.imagePath + url + ".png")
                        .apply(((RequestOptions) new RequestOptions()
                                .centerCrop()).dontAnimate()
                        )
                        .thumbnail(Glide.with(context).asDrawable())
                        .into(holder3.icon);
                break;
            case 1:
                ToolViewHolder holder2 = (ToolViewHolder) holder;
                // textRes and iconRes are resource ids, passed to setText and setImageResource.
                holder2.label.setText(((ArrayList<OptionItem>) data).get(position).textRes);
                int icon = ((ArrayList<OptionItem>) data).get(position).iconRes;
                holder2.icon.setImageResource(icon);
                // The selected tool is tinted mainColor in both label and icon; the others are
                // black.
                if (selectedPosition == position) {
                    holder2.label.setTextColor(context.getResources().getColor(R.color.mainColor));
                    holder2.icon.setColorFilter(context.getResources().getColor(R.color.mainColor));
                } else {
                    holder2.label.setTextColor(context.getResources().getColor(R.color.black));
                    holder2.icon.setColorFilter(context.getResources().getColor(R.color.black));
                }
                break;
            default:
                ColorItemViewHolder colorHolder = (ColorItemViewHolder) holder;
                // Color rows read resources through source, not context.
                ColorItem c = (ColorItem) ((ArrayList) data).get(position);
                if (selectedPosition == position) {
                    colorHolder.title.setTextColor(((PatternActivity) source).getResources().getColor(R.color.black));
                    colorHolder.circle.setStrokeColor(((PatternActivity) source).getResources().getColor(R.color.black));
                } else {
                    colorHolder.title.setTextColor(((PatternActivity) source).getResources().getColor(R.color.iconColor));
                    colorHolder.circle.setStrokeColor(((PatternActivity) source).getResources().getColor(R.color.itemColor));
                }
                // Titles are CL plus the position; for example, CL2.
                colorHolder.title.setText("CL"+position);
                colorHolder.circle.setFillColor(c.color);
                colorHolder.circle.setBackgroundColor(c.color);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The sticker count comes from the Datum; tools and colors count the list in data.
        switch (mode) {
            case 0:
                return ((Datum) source).getProductDetails().size();
            case 1:
                return ((ArrayList) data).size();
            default:
                return ((ArrayList) data).size();
        }
    }

}
