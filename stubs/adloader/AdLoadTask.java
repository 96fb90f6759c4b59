// Stand-in for a ads-library internal type that the carried code in CompositeHandler touches.
package adloader;

public class AdLoadTask {
    public Object unit;
    public Object loader;
    public Object ad;
}
