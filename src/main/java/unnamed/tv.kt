package unnamed

import kotlin.reflect.KProperty

/**
 * A read/write property delegate whose get and set are both named `a`.
 */
public interface tv<in R, T> {
    fun a(thisRef: R, property: KProperty<*>): T

    fun a(thisRef: R, property: KProperty<*>, value: T)

    operator fun getValue(thisRef: R, property: KProperty<*>): T = a(thisRef, property)

    operator fun setValue(thisRef: R, property: KProperty<*>, value: T) = a(thisRef, property, value)
}
