package dialogs;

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
public class PleaseWaitDialog extends DialogFragment {
    public Activity hostActivity;
    public String title;
    public String message;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(requireContext());
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setIndeterminate(true);
        return dialog;
    }
}
