// Stand-in for a crash-reporting-library internal type that the carried code in CompositeHandler touches.
package breadcrumbs;

import crashlytics.BreadcrumbHandler;

public interface BreadcrumbSource {
    void registerHandler(BreadcrumbHandler handler);
}
