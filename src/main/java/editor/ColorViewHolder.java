/*
 * Row holder for the dual-color list of a DripActivity. A tap records the new selection on the
 * adapter and then does one of two things: it rebuilds the list, or it recolors the activity's
 * preview views.
 */
package editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrifen.profile_dp_maker.R;
import com.galrifen.profile_dp_maker.activities.DripActivity;
import com.galrifen.profile_dp_maker.views.CircleView;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

public final class ColorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    public final CircleView colorCircle;
    public final TextView colorTitle;
    public final LinearLayout colorLayout;
    public final ImageView refreshIcon;
    public final MultiTypeAdapter adapter;

    public ColorViewHolder(final MultiTypeAdapter rAdapter, final View v) {
        super(v);
        adapter = rAdapter;
        colorCircle = v.findViewById(R.id.iColor);
        colorLayout = v.findViewById(R.id.ilColor);
        colorTitle = v.findViewById(R.id.tvTitle);
        refreshIcon = v.findViewById(R.id.ivRefresh);
        v.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        MultiTypeAdapter adp = adapter;
        int prevPos = adp.selectedPosition;
        adp.selectedPosition = getAdapterPosition();
        adp.notifyItemChanged(prevPos);
        adp.notifyItemChanged(adp.selectedPosition);
        // The casts require the adapter to come from the DripActivity constructor, the only one
        // that fills data and extra with color lists.
        DripActivity a = (DripActivity) adp.context;
        ColorItem c1 = (ColorItem) ((ArrayList) adp.data).get(adp.selectedPosition);
        ColorItem c2 = (ColorItem) ((ArrayList) adp.extra).get(adp.selectedPosition);
        // The first item swaps the color order and rebuilds the list
        if (getAdapterPosition() == 0) {
            // Item 0 toggles isDirty. A dirty activity switches to mode 3 with an inverted
            // adapter, and a clean one switches to mode 2 with a normal adapter. Each new adapter
            // starts with selectedPosition 1.
            if (a.isDirty) {
                a.isDirty = false;
                a.mode = 3;
                a.colorList.setAdapter(new MultiTypeAdapter(a, true));
            } else {
                a.isDirty = true;
                a.mode = 2;
                a.colorList.setAdapter(new MultiTypeAdapter(a, false));
            }
        } else {
            // Example: tapping item 4 in mode 2 tints the back and front views with extra's color
            // at index 4 and paints the square with data's color at index 4. Any activity mode
            // other than 2 or 3 changes nothing.
            if (a.mode == 3) {
                a.backView.setColorFilter(c1.color);
                a.frontView.setColorFilter(c1.color);
                a.squareLayout.setBackgroundColor(c2.color);
            } else if (a.mode == 2) {
                a.backView.setColorFilter(c2.color);
                a.frontView.setColorFilter(c2.color);
                a.squareLayout.setBackgroundColor(c1.color);
            }
        }
    }

}
