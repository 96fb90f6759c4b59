// Stand-in for the Kotlin stdlib's API version holder that the carried code in
// SuppressingThrowableStrategy.kt touches.
package app.exception;

public class SdkVersion {
    /** The SDK version, or null when unknown. */
    public static Integer value;
}
