// Stand-in for a Play services internal clock interface that the carried code in app/config/FlagValueProvider.java touches.
package timing;

public interface TimeSource {
    long now();
}
