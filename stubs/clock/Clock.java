// Stand-in for a library-internal clock that the carried code in CompatHelper.kt touches.
package clock;

public interface Clock {
    long getElapsedRealtime();
}
