// Stand-in for an ads-library internal type that the carried CompositeHandler and TaggedWrapper implement.
package ads;

public interface AdLoadListener {
    void onAdLoaded();
}
