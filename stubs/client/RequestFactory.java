// Stand-in for a crash-reporting-library internal type that the carried code in CompositeHandler touches.
package client;

public class RequestFactory {
}
