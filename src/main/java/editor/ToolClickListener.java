/*
 * Per-row click handler for tool rows. It stores the holder's layout position as
 * selectedPosition and looks up that OptionItem in the adapter's data. It passes the item's
 * actionId to the OptionListener in source, then redraws the list.
 */
package editor;

import android.view.View;

import java.util.ArrayList;

public final class ToolClickListener implements View.OnClickListener {
    public final ToolViewHolder holder;

    public ToolClickListener(ToolViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ToolViewHolder toolViewHolder = holder;
        toolViewHolder.adapter.selectedPosition = toolViewHolder.getLayoutPosition();

        OptionsAdapter adapter = toolViewHolder.adapter;

        OptionListener itemClickListener = (OptionListener) adapter.source;
        int position = adapter.selectedPosition;
        ArrayList<OptionItem> options = (ArrayList<OptionItem>) adapter.data;
        OptionItem actionId = options.get(position);
        itemClickListener.onToolSelected(actionId.actionId);
        adapter.notifyDataSetChanged();
    }
}
