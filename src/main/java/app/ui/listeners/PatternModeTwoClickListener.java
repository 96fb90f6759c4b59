/*
 * On click, applies ImageEffects mode 2 to PatternActivity's bgView; PatternModeOneClickListener
 * differs only in passing 1.
 */
package app.ui.listeners;

import android.view.View;

import com.galrifen.profile_dp_maker.activities.PatternActivity;

import effects.ImageEffects;

public final class PatternModeTwoClickListener implements View.OnClickListener {
    public final PatternActivity activity;

    public PatternModeTwoClickListener(PatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ImageEffects.applyMode(activity.bgView, 2);
    }
}
