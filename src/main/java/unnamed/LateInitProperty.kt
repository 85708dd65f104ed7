/*
 * Property delegate that holds a non-null value which starts unset; reading before the first write
 * throws IllegalStateException naming the property.
 */
package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

private class LateInitProperty<T : Any> : ReadWriteProperty<Any?, T> {
  private var value: T? = null

  override fun getValue(
      thisRef: Any?,
      property: KProperty<*>
  ): T {
    return value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")
  }

  override fun setValue(
      thisRef: Any?,
      property: KProperty<*>,
      value: T
  ) {
    this.value = value
  }
}
