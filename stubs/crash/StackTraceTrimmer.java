// Stand-in for a Crashlytics stack trace trimming strategy that the carried code in CompatHelper.kt touches.
package crash;

public interface StackTraceTrimmer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] elements);
}
