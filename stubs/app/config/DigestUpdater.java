// Stand-in for a library-internal marker interface that the carried code in CompatHelper.kt touches.
package app.config;

public interface DigestUpdater {
}
