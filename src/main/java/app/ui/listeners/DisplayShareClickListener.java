/*
 * Click handler that offers the display screen's image to other apps. It builds a send intent of
 * PNG type, carries the screen's imageUri as the stream extra, and starts it through a system
 * chooser titled for sharing.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.galrifen.profile_dp_maker.activities.DisplayActivity;

public final class DisplayShareClickListener implements View.OnClickListener {
    public final DisplayActivity activity;

    public DisplayShareClickListener(DisplayActivity displayActivity) {
        this.activity = displayActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/png");
        DisplayActivity displayActivity = this.activity;
        intent.putExtra("android.intent.extra.STREAM", displayActivity.imageUri);
        displayActivity.startActivity(Intent.createChooser(intent, "Share image using"));
    }
}
