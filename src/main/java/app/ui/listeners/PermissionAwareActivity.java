/*
 * Abstract base activity that hooks the runtime permission result callback. It always passes the
 * result to AppCompatActivity first, then looks only at request code 52 when both arrays are
 * non-empty.
 */
package app.ui.listeners;

import androidx.appcompat.app.AppCompatActivity;

public abstract class PermissionAwareActivity extends AppCompatActivity {
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 52 && grantResults.length > 0 && permissions.length > 0) {
            int result = grantResults[0];
            String permission = permissions[0];
        }
    }
}
