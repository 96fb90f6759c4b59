package o9;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * Please-wait dialog shown while a full-screen ad loads. AdManager sets the hosting activity, the
 * title and the message before showing it.
 */
public class a_2 extends DialogFragment {
    public Activity C0;
    public String H0;
    public String I0;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(requireContext());
        dialog.setTitle(H0);
        dialog.setMessage(I0);
        dialog.setIndeterminate(true);
        return dialog;
    }
}
