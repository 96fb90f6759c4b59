package app.ui.listeners;

import android.util.Log;

import editor.OptionsAdapter;

import com.galrifen.profile_dp_maker.activities.DripActivity;
import com.galrifen.profile_dp_maker.activities.PatternActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Mode 0 requires host to be a DripActivity, and any other mode a PatternActivity. The casts throw
 * otherwise.
 */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final int mode;
    public final EditorHost host;

    public TabSelectListener(EditorHost editorHost, int i) {
        this.mode = i;
        this.host = editorHost;
    }

    // Shows the products of the selected tab in the sticker list.
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (mode) {
            case 0:
                StringBuilder sb = new StringBuilder("onTabSelected: ");
                sb.append(tab.getPosition());
                Log.e("ContentValues", sb.toString());
                int dripTabIndex = 0;
                // Every tab index is visited, but only the one equal to the selected position
                // builds an adapter. If the selected position is outside the data range, no
                // adapter is set. The matched index goes to TabItemClickListener together with 15.
                while (true) {
                    DripActivity dripActivity = (DripActivity) host;
                    if (dripTabIndex >= dripActivity.tabModel.getData().size()) {
                        return;
                    } else {
                        if (dripTabIndex == dripActivity.stickerTabs.getSelectedTabPosition()) {
                            dripActivity.stickerList.setAdapter(new OptionsAdapter(dripActivity, dripActivity.tabModel.getData().get(dripActivity.stickerTabs.getSelectedTabPosition()), new TabItemClickListener(dripTabIndex, 15, this)));
                        }
                        dripTabIndex++;
                    }
                }
            default:
                StringBuilder sb2 = new StringBuilder("onTabSelected: ");
                sb2.append(tab.getPosition());
                Log.e("ContentValues", sb2.toString());
                int patternTabIndex = 0;
                // Same loop for the pattern screen: it walks defaultModel, fills stickerRecycler,
                // and passes 16 to TabItemClickListener.
                while (true) {
                    PatternActivity patternActivity = (PatternActivity) host;
                    if (patternTabIndex >= patternActivity.defaultModel.getData().size()) {
                        return;
                    } else {
                        if (patternTabIndex == patternActivity.stickerTabs.getSelectedTabPosition()) {
                            patternActivity.stickerRecycler.setAdapter(new OptionsAdapter(patternActivity, patternActivity.defaultModel.getData().get(patternActivity.stickerTabs.getSelectedTabPosition()), new TabItemClickListener(patternTabIndex, 16, this)));
                        }
                        patternTabIndex++;
                    }
                }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
