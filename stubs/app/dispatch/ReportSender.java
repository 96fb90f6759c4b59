// Stand-in for a crash-reporting-library internal type that the carried code in app/dispatch/CallbackDispatcher.java touches.
package app.dispatch;

import java.util.concurrent.ExecutorService;
import b6.i_2;

public class ReportSender {
    public i_2 k(ExecutorService executor, String sessionId) {
        return new i_2();
    }
}
