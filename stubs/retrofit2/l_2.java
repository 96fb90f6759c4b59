// Stand-in for a library-internal holder of two values that the carried code in t_2 (signals and
// their error) and BackgroundTask case 9 (the lifecycle monitor in c) reads.
package retrofit2;

public class l_2 {
    public Object b;
    public Object c;
}
