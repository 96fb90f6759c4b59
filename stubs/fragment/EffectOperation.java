// Stand-in for a fragment special-effects operation that the carried code in TaggedWrapper.kt touches.
package fragment;

public interface EffectOperation {
    void cancel();
}
