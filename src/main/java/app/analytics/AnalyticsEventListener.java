package app.analytics;

import android.os.Bundle;

/**
 * A listener that receives analytics events as a parameter bundle and an event name.
 */
public interface AnalyticsEventListener {

  /**
   * Called when an analytics event is raised.
   *
   * @param params The event parameters.
   * @param name The name of the event.
   */
  public void onAnalyticsEvent(Bundle params, String name);
}
