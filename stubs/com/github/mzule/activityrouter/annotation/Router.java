package com.github.mzule.activityrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for ActivityRouter's Router annotation (not served): the routes of a screen.
 * On an activity, Routers.open with a URL whose path matches one of the values starts it; on a
 * static (Context, Bundle) method of a routed activity, the method runs. A value may carry a
 * query template ("a/b?x=%1$s"); only the part before '?' is matched. Query values go into the
 * extras as strings, and as ints for the names in intParams.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface Router {
    String[] value();

    String[] intParams() default {};

    String[] stringParams() default {};
}
