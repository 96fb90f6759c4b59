/*
 * Receives the completion notice from Google Mobile Ads initialization; the status argument is
 * never read and the method changes no fields.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.galrifen.profile_dp_maker.Application;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
        int state = Application.STATE_IDLE;
    }
}
