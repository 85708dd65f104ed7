/*
 * Marker annotation for types, fields, methods and constructors, itself marked with KeepForSdk.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR })
@com.google.android.gms.common.annotation.KeepForSdk
public @interface KeepAnnotation {

}
