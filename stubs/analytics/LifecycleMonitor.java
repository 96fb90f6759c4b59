// Stand-in for an analytics-library internal type that the carried code in BackgroundTask touches.
package analytics;

import com.google.android.gms.internal.ads.y3;

public class LifecycleMonitor {
    public boolean inBackground;
    public Object host;
    public y3 sessionTimer;
    public AnalyticsLog log = new AnalyticsLog();
    public AnalyticsPrefs prefs = new AnalyticsPrefs();
    public TriggerManager triggerManager = new TriggerManager();

    public void verifyWorkerThread() {
    }

    public AnalyticsLog zzj() {
        return log;
    }

    public AnalyticsPrefs prefs() {
        return prefs;
    }

    public TriggerManager triggerManager() {
        return triggerManager;
    }
}
