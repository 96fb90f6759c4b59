// Stand-in for an analytics-library internal type that the carried code in BackgroundTask touches.
package analytics;

import android.database.sqlite.SQLiteDatabase;

/**
 * Setup and check methods do nothing; getDatabase returns the set field.
 */
public class AnalyticsStore {
    public Object host;
    public AnalyticsLog log = new AnalyticsLog();
    public SQLiteDatabase database;

    public AnalyticsStore(AnalyticsEngine engine) {
    }

    public void initialize() {
    }

    public void prepare() {
    }

    public void verifyWorkerThread() {
    }

    public void verifyInitialized() {
    }

    public boolean hasDatabase() {
        return database != null;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public AnalyticsLog zzj() {
        return log;
    }
}
