// Stand-in for the profile installer's receiver (not served) that the carried code in TaggedWrapper.kt touches.
package androidx.profileinstaller;

public class ProfileInstallReceiver {
    public int resultCode;

    public void setResultCode(int code) {
        resultCode = code;
    }
}
