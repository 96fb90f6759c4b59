// Stand-in for a crash-reporting-library internal type that the carried code in app/dispatch/CallbackDispatcher.java touches.
package app.dispatch;

import b6.i_2;

public class r_2 {
    public CrashWorker e;
    public ReportSender m;

    public static i_2 b(r_2 controller) {
        return new i_2();
    }
}
