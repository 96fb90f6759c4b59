// Stand-in for the profile installer's diagnostics callback that the carried code in TaggedWrapper.kt touches.
package profile;

import java.io.Serializable;

public interface DiagnosticsCallback {
    void onResultReceived(int code, Serializable data);

    void onDiagnosticReceived();
}
