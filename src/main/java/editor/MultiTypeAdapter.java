/*
 * One adapter for three lists, picked by the constructor through mode: 0 shows paired colors for a
 * DripActivity, 1 shows patterns for a PatternActivity, and any other value shows backgrounds. The
 * meaning of data and extra depends on mode. In mode 0 they are two parallel lists of ColorItem
 * (primary and secondary colours); otherwise they are a Datum plus its click listener. e, d and a all switch on
 * the same mode, so the holder type created always matches the cast done when binding.
 * selectedPosition is the only mutable state, and the holders' click handlers write it.
 */
package editor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import util.Constants;

import com.galrifen.profile_dp_maker.R;
import com.galrifen.profile_dp_maker.activities.DripActivity;
import com.galrifen.profile_dp_maker.activities.PatternActivity;
import com.galrifen.profile_dp_maker.model.ColorCode;
import com.galrifen.profile_dp_maker.model.Datum;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public final class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int mode;
    public final Context context;
    public final boolean isInverted;
    public final Object data;
    public final Object extra;
    /**
     * d reads this to highlight the chosen row; each constructor overrides this initial 0.
     */
    public int selectedPosition = 0;

    public MultiTypeAdapter(DripActivity mContext, boolean inv) {
        this.mode = 0;
        // Starts at 1 because position 0 is the refresh tile rather than a color.
        this.selectedPosition = 1;

        ArrayList dualColors1 = new ArrayList<>();
        ArrayList dualColors2 = new ArrayList<>();

        this.context = mContext;
        this.isInverted = inv;
        // data is filled from colorList2 and extra from colorList1. Both are later indexed by the
        // same position, so extra must be at least as long as data.
        List<String> colors1 = ColorCode.colorList2();
        List<String> colors2 = ColorCode.colorList1();

        // The last two entries of each source list are skipped: a list of 30 codes yields indices
        // 0 to 27, which is 28 colors. parseColor throws on a code it cannot parse.
        for (int i = 0; i < colors1.size() - 2; i++) {
            ColorItem c1 = new ColorItem();
            c1.color = Color.parseColor(colors1.get(i));
            dualColors1.add(c1);
        }


        for (int i = 0; i < colors2.size() - 2; i++) {
            ColorItem c2 = new ColorItem();

            c2.color = Color.parseColor(colors2.get(i));
            dualColors2.add(c2);
        }


        this.data = dualColors1;
        this.extra = dualColors2;

    }

    /**
     * Pattern mode: data is the Datum whose product details are listed, and extra is the listener
     * that PatternViewHolder notifies.
     */
    public MultiTypeAdapter(Datum data, PatternActivity context, boolean inverted, PatternSelectListener extra) {
        this.mode = 1;
        this.selectedPosition = 0;
        this.data = data;
        this.context = context;
        this.isInverted = inverted;
        this.extra = extra;
    }

    /**
     * Background mode keeps a plain Context. Mode 2 is reached only through the default branches,
     * so any mode other than 0 or 1 behaves the same.
     */
    public MultiTypeAdapter(Context context, boolean inverted, Datum data, BackgroundSelectListener extra) {
        this.mode = 2;
        this.selectedPosition = 0;
        this.context = context;
        this.isInverted = inverted;
        this.data = data;
        this.extra = extra;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            // Each case inflates its own row layout without attaching it. It hands the holder this
            // adapter, so the click handler can update selectedPosition.
            case 0:
                return new ColorViewHolder(this,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_double, parent, false));
            case 1:
                return new PatternViewHolder(this,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false));
            default:
                return new BackgroundViewHolder(this,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bg, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                ColorViewHolder holder1 = (ColorViewHolder) holder;
                // Position 0 becomes the refresh tile. Both branches set both visibilities, so a
                // recycled row never keeps the other tile's look.
                if (position == 0) {
                    holder1.refreshIcon.setVisibility(View.VISIBLE);
                    holder1.colorLayout.setVisibility(View.GONE);
                } else {
                    ColorItem c1 = (ColorItem) ((ArrayList) data).get(position);
                    ColorItem c2 = (ColorItem) ((ArrayList) extra).get(position);
                    holder1.refreshIcon.setVisibility(View.GONE);
                    holder1.colorLayout.setVisibility(View.VISIBLE);
                    // Titles follow the position; for example, PT3 for position 3.
                    String itemTitle = "PT" + position;
                    holder1.colorTitle.setText(itemTitle);
                    // Inversion swaps which list colors the ring and which list fills the circle.
                    if (isInverted) {
                        holder1.colorCircle.setStrokeColor(c1.color);
                        holder1.colorCircle.setFillColor(c2.color);
                        holder1.colorCircle.setBackgroundColor(c2.color);
                    } else {
                        holder1.colorCircle.setStrokeColor(c2.color);
                        holder1.colorCircle.setFillColor(c1.color);
                        holder1.colorCircle.setBackgroundColor(c1.color);
                    }
                }
                break;
            case 1:
                // Casting context to PatternActivity throughout this case relies on the pattern
                // constructor, whose parameter is a PatternActivity.
                PatternViewHolder holder2 = (PatternViewHolder) holder;
                Datum tempData = (Datum) data;
                // The position must be below the product detail count, which a also reports.
                String imageUrl = tempData.getProductDetails().get(position).getImage();
                String title = tempData.getProductDetails().get(position).getTitle();
                // Only the row equal to selectedPosition gets black text and border; the rest use
                // iconColor and itemColor.
                if (selectedPosition == position) {
                    holder2.title.setTextColor(((PatternActivity) context).getResources().getColor(R.color.black));
                    holder2.border.setBorderColor(((PatternActivity) context).getResources().getColor(R.color.black));
                } else {
                    holder2.title.setTextColor(((PatternActivity) context).getResources().getColor(R.color.iconColor));
                    holder2.border.setBorderColor(((PatternActivity) context).getResources().getColor(R.color.itemColor));

                }
                holder2.title.setText(title);
                // Both branches load the same pattern path: Constants.imagePath plus the image
                // name plus .png. Inversion only decides whether the image stays untinted (filter
                // 0) or is tinted black.
                if (isInverted) {
                    Glide.with(((PatternActivity) context))
                            .as(Drawable.class)
                            .load("https://i.postimg.cc" + Constants.imagePath + imageUrl + ".png")
                            .apply(((RequestOptions) new RequestOptions()
                                    .centerCrop()).dontAnimate()
                            )
                            .thumbnail(Glide.with(((PatternActivity) context)).asDrawable())
                            .into(holder2.picture);

                    holder2.picture.setColorFilter(0);
                } else {
                    Glide.with(((PatternActivity) context))
                            .as(Drawable.class)
                            .load("https://i.postimg.cc" + Constants.imagePath + imageUrl + ".png")
                            .apply(((RequestOptions) new RequestOptions()
                                    .centerCrop()).dontAnimate()
                            )
                            .thumbnail(Glide.with(((PatternActivity) context)).asDrawable())
                            .into(holder2.picture);

                    holder2.picture.setColorFilter(((PatternActivity) context).getResources().getColor(R.color.black));
                }
                break;
            default:
                BackgroundViewHolder holder3 = (BackgroundViewHolder) holder;
                Datum t = (Datum) data;
                String thumb = t.getProductDetails().get(position).getThumb();
                String url = t.getProductDetails().get(position).getImage();
                String title3 = t.getProductDetails().get(position).getTitle();
                if (selectedPosition == position) {
                    holder3.title.setTextColor(context.getResources().getColor(R.color.black));
                    holder3.frame.setBorderColor(context.getResources().getColor(R.color.black));
                } else {
                    holder3.title.setTextColor(context.getResources().getColor(R.color.iconColor));
                    holder3.frame.setBorderColor(context.getResources().getColor(R.color.itemColor));
                }
                holder3.title.setText(title3);
                // Inverted rows load the full image path as stored, with no .png suffix, and stay
                // untinted. Other rows load the thumb with .png and are tinted itemColor.
                if (isInverted) {
                    Glide.with(context)
                            .as(Drawable.class)
                            .load("https://i.postimg.cc" + Constants.imagePath + url)
                            .apply(((RequestOptions) new RequestOptions()
                                    .centerCrop()).dontAnimate()
                            )
                            .thumbnail(Glide.with(context).asDrawable())
                            .into(holder3.image);

                    holder3.image.setColorFilter(0);
                } else {
                    Glide.with(context)
                            .as(Drawable.class)
                            .load("https://i.postimg.cc" + Constants.imagePath + thumb + ".png")
                            .apply(((RequestOptions) new RequestOptions()
                                    .centerCrop()).dontAnimate()
                            )
                            .thumbnail(Glide.with(context).asDrawable())
                            .into(holder3.image);
                    holder3.frame.fillColor = context.getResources().getColor(R.color.black);
                    holder3.image.setColorFilter(context.getResources().getColor(R.color.itemColor));

                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Mode 0 counts data, which includes the refresh tile at index 0; the other modes count
        // product details.
        switch (mode) {
            case 0:
                return ((ArrayList) data).size();
            case 1:
                return ((Datum) data).getProductDetails().size();
            default:
                return ((Datum) data).getProductDetails().size();
        }
    }
}
