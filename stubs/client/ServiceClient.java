// Stand-in for a Play services client that the carried code in TaggedWrapper.kt touches.
package client;

public class ServiceClient {
    public Object service;

    public Object getService() {
        return service;
    }
}
