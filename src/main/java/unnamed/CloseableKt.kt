// InlineOnly is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.internal.InlineOnly

@SinceKotlin("1.2")
@InlineOnly
public inline fun <T : AutoCloseable?, R> T.use(block: (T) -> R): R {
    // Holds the failure from block so that closeFinally can attach a close error to it instead of
    // replacing it.
    var exception: Throwable? = null
    try {
        return block(this)
    } catch (e: Throwable) {
        exception = e
        throw e
    } finally {
        this.closeFinally(exception)
    }
}

@SinceKotlin("1.2")
@PublishedApi
internal fun AutoCloseable?.closeFinally(cause: Throwable?): Unit = when {
    // A null resource is skipped.
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            // The original exception still propagates, and the error from close is only recorded
            // as suppressed.
            cause.addSuppressed(closeException)
        }
}
