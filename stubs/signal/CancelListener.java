// Stand-in for a cancellation listener that the carried code in TaggedWrapper.kt touches.
package signal;

public interface CancelListener {
    void onCancel();
}
