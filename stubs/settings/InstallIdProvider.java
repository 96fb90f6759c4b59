// Stand-in for a crash-reporting-library internal type that the carried code in CompositeHandler touches.
package settings;

public interface InstallIdProvider {
    InstallIds getInstallIds();
}
