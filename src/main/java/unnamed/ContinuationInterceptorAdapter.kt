/*
 * Wraps each standard continuation in its experimental form, lets the wrapped interceptor return
 * its replacement, and converts that replacement back to the standard type before handing it on.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.experimental.migration.toContinuation
import kotlin.coroutines.experimental.migration.toExperimentalContinuation

// Exposes an experimental interceptor as a standard ContinuationInterceptor.
private class ContinuationInterceptorAdapter(
    val interceptor: kotlin.coroutines.experimental.ContinuationInterceptor
) : CoroutineContext.Element, ContinuationInterceptor {

  override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> {
    return interceptor.interceptContinuation(continuation.toExperimentalContinuation())
        .toContinuation()
  }

  /**
   * Using ContinuationInterceptor.Key lets the coroutine machinery find this element as the
   * context's interceptor, in place of any other element under that key.
   */
  override val key: CoroutineContext.Key<*>
    get() = ContinuationInterceptor.Key
}
