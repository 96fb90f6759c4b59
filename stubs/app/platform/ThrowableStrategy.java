// Stand-in for the Kotlin stdlib's platform implementations that the carried code in
// SuppressingThrowableStrategy.kt touches.
package app.platform;

public class ThrowableStrategy {
    /** Adds exception to cause's suppressed list; not possible before API 19. */
    public void addSuppressedException(Throwable cause, Throwable exception) {
    }
}
