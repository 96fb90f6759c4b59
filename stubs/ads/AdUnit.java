// Stand-in for a ads-library internal type that the carried code in CompositeHandler touches.
package ads;

public class AdUnit {
    public String id;
}
