// Stand-in for an analytics-library internal type that the carried code in BackgroundTask touches.
package services;

import analytics.AnalyticsHost;
import analytics.ServiceClient;

public final class ServiceLookup {
    public static ServiceClient connectionFor(AnalyticsHost host) {
        return host.serviceClient;
    }
}
