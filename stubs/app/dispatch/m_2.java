// Stand-in for a crash-reporting-library internal type that the carried code in app/dispatch/CallbackDispatcher.java touches.
package app.dispatch;

public class m_2 {
    public r_2 e;
}
