package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Implements the core logic of a property delegate for a read/write property that calls callback functions before and after every modification.
 *
 * @param T the type of property value.
 * @param initialValue the initial value of the property.
 */
public abstract class ObservableProperty<T>(initialValue: T) : ReadWriteProperty<Any?, T> {
  private var value = initialValue
  /**
   * The callback which is called before a change to the property value is attempted.
   * The value of the property hasn't been changed yet, when this callback is invoked.
   * If the callback returns `true` the value of the property is being set to the new value,
   * and if the callback returns `false` the new value is discarded and the property remains its old value.
   */
  protected open fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean = true

  /**
   * The callback which is called after the change of the property is made. The value of the property has changed at this point.
   */
  protected open fun afterChange(property: KProperty<*>, oldValue: T, newValue: T): Unit {}

  /**
   * Reads return the stored value without invoking either callback.
   */
  public override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

  public override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
    val oldValue = this.value
    // A veto leaves the value unchanged and skips afterChange.
    if (!beforeChange(property, oldValue, value)) {
      return
    }
    // The new value is stored before afterChange runs, so the callback and any read made inside it
    // see the updated value.
    this.value = value
    afterChange(property, oldValue, value)
  }
}
