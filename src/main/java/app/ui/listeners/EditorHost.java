package app.ui.listeners;

/**
 * Common type of the three editors (drip, pattern and profile), through which their listeners and
 * load targets hold the activity.
 */
public interface EditorHost {
}
