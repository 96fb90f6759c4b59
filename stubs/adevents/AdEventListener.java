// Stand-in for an ads-adapter internal type that the carried RewardedLoadCallback and RewardedAdController touch.
package adevents;

public class AdEventListener {
    public final Object owner;
    public final int kind;

    public AdEventListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
