/*
 * A function of declared arity that call invokes with any argument list.
 */
package unnamed

import kotlin.jvm.internal.FunctionBase

@SinceKotlin("1.3")
interface VarargFunction<out R>: Function<R>, FunctionBase<R> {
    override val arity: Int
    fun call(vararg args: Any?): R
}
