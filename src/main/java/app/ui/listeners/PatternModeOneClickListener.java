/*
 * On click, applies ImageEffects mode 1 to PatternActivity's bgView; PatternModeTwoClickListener
 * differs only in passing 2.
 */
package app.ui.listeners;

import android.view.View;

import com.galrifen.profile_dp_maker.activities.PatternActivity;

import effects.ImageEffects;

public final class PatternModeOneClickListener implements View.OnClickListener {
    public final PatternActivity activity;

    public PatternModeOneClickListener(PatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ImageEffects.applyMode(this.activity.bgView, 1);
    }
}
