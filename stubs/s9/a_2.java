// Stand-in for an AdMob SDK internal type (signal callbacks) that the carried code in retrofit2/t_2.java touches.
package s9;

public interface a_2 {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String error);
}
