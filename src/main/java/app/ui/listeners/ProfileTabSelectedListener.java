/*
 * Rebuilds a list adapter when a tab is selected. Index 0 serves the profile tabs, filling
 * bgRecycler with a MultiTypeAdapter from profileModel; any other index serves the sticker tabs,
 * filling stickerRecycler with an OptionsAdapter from defaultModel. Each adapter gets a
 * TabItemClickListener holding the position, 17 or 18, and this listener. Unselect and reselect do
 * nothing, so tapping the current tab again keeps its adapter.
 */
package app.ui.listeners;

import android.util.Log;

import com.galrifen.profile_dp_maker.activities.ProfileActivity;
import com.google.android.material.tabs.TabLayout;

import editor.MultiTypeAdapter;
import editor.OptionsAdapter;

public final class ProfileTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final int index;
    public final ProfileActivity activity;

    public ProfileTabSelectedListener(ProfileActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch(this.index) {
            case 0: {
                StringBuilder sb = new StringBuilder("onTabSelected: ");
                CharSequence charSequence = tab.getText();
                sb.append(charSequence);
                Log.e("ContentValues", sb.toString());
                // The loop matches only the selected position, so it sets at most one adapter; a
                // selected position of -1 or one past the data sets none. Example: with 4 groups
                // and tab 2 selected, only i = 2 builds an adapter, from group 2.
                for (int i = 0; i < this.activity.profileModel.getData().size(); i++) {
                    if (i == this.activity.profileTabs.getSelectedTabPosition()) {
                        MultiTypeAdapter adaptor = new MultiTypeAdapter(this.activity, true, this.activity.profileModel.getData().get(this.activity.profileTabs.getSelectedTabPosition()), new TabItemClickListener(i, 17, this));
                        ProfileActivity profileActivity = this.activity;
                        profileActivity.bgRecycler.setAdapter(adaptor);
                    }
                }
                break;
            }
            default: {
                StringBuilder sb = new StringBuilder("onTabSelected: ");
                CharSequence charSequence = tab.getText();
                sb.append(charSequence);
                Log.e("ContentValues", sb.toString());
                // Same lookup for the sticker tabs, using stickerTabs, OptionsAdapter and
                // stickerRecycler.
                for (int i = 0; i < this.activity.defaultModel.getData().size(); i++) {
                    if (i == this.activity.stickerTabs.getSelectedTabPosition()) {
                        OptionsAdapter adapter = new OptionsAdapter(this.activity, this.activity.defaultModel.getData().get(this.activity.stickerTabs.getSelectedTabPosition()), new TabItemClickListener(i, 18, this));
                        ProfileActivity profileActivity2 = this.activity;
                        profileActivity2.stickerRecycler.setAdapter(adapter);
                    }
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
