/*
 * Declares inline-only coroutine primitives: two whose bodies only throw NotImplementedError, with
 * messages marking them as intrinsic, and suspendCoroutineOrReturn, which wraps the library's
 * unintercepted suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.experimental.Continuation
import kotlin.coroutines.experimental.jvm.internal.normalizeContinuation
import kotlin.internal.InlineOnly

@SinceKotlin("1.2")
@InlineOnly
public inline fun <T> Continuation<T>.intercepted(): Continuation<T> =
    throw NotImplementedError("Implementation of intercepted is intrinsic")

@SinceKotlin("1.1")
@InlineOnly
public suspend inline fun <T> suspendCoroutineOrReturn(crossinline block: (Continuation<T>) -> Any?): T =
    kotlin.coroutines.experimental.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation ->
        block(normalizeContinuation(continuation))
    }

@SinceKotlin("1.2")
@InlineOnly
public suspend inline fun <T> suspendCoroutineUninterceptedOrReturn(crossinline block: (Continuation<T>) -> Any?): T =
    throw NotImplementedError("Implementation of suspendCoroutineUninterceptedOrReturn is intrinsic")
