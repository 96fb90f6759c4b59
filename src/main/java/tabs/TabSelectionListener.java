package tabs;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener that only cares about a newly selected tab.
 */
public interface TabSelectionListener extends TabLayout.OnTabSelectedListener {
    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
    }
}
