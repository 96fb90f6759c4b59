// Stand-in for a Play services remote call that the carried code in TaggedWrapper.kt touches.
package remote;

public interface RemoteCall {
    void accept(Object client, Object taskSource);
}
