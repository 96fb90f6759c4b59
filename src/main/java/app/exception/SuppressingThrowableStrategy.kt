/*
 * Records exception as suppressed on cause via Throwable.addSuppressed, deferring to the base
 * ThrowableStrategy only when SdkVersion.value is non-null and below 19.
 */
package app.exception

import app.platform.ThrowableStrategy

open class SuppressingThrowableStrategy : ThrowableStrategy() {
    final override fun addSuppressedException(cause: Throwable, exception: Throwable) {
        // Supported on API 19+.
        val sdkVersion = SdkVersion.value
        if (sdkVersion != null && sdkVersion < 19) {
            super.addSuppressedException(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }
}
