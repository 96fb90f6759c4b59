// Stand-in for a library-internal binder interface that the carried RemoteProxy implements.
package app.remote;

public interface RemoteInterface {
}
