/*
 * Adapts an experimental continuation to the standard resumeWith contract by splitting each Result
 * into a resume or resumeWithException call on the delegate.
 */
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.experimental.migration.toCoroutineContext

// Forwards standard results to an experimental continuation.
private class ExperimentalContinuationBridge<in T>(
  val delegate: kotlin.coroutines.experimental.Continuation<T>
): Continuation<T> {
  override val context: CoroutineContext = delegate.context.toCoroutineContext()

  /**
   * A Result is either a success or a failure, so exactly one of the two branches forwards it.
   */
  override fun resumeWith(result: Result<T>) {
    if (result.isSuccess) {
      delegate.resume(result.getOrThrow())
    }
    result.exceptionOrNull()?.let {
      delegate.resumeWithException(it)
    }
  }
}
