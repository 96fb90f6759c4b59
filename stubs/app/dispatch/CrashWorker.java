// Stand-in for a crash-reporting-library internal type that the carried code in app/dispatch/CallbackDispatcher.java touches.
package app.dispatch;

import b6.r_2;

public class CrashWorker {
    public r_2 p(o_2 task) {
        return new r_2();
    }
}
