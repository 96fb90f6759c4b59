// Stand-in for a crash-reporting-library internal type that the carried code in CompositeHandler touches.
package settings;

public class InstallIds {
    public String installationId;
}
