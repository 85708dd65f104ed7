/*
 * Stand-in for ActivityRouter (com.github.mzule:activityrouter, not served): Routers, which opens
 * a route URL such as "wolverine:/mine/settings?id=7". With no annotation processor here, the
 * route table is read at run time: the activities the PackageManager lists for the app (from its
 * manifest), their Router annotations, and their static (Context, Bundle) methods carrying
 * one. The URL's path (host and path, without the scheme) picks the route; its query values
 * become extras (ints for the route's intParams, else strings). An activity route starts the
 * activity, a method route runs the method. With no match the application's RouterCallback hears
 * notFound.
 */
package com.github.mzule.activityrouter.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import com.github.mzule.activityrouter.annotation.Router;

public class Routers {
    /** One route: an activity class or a static method, and the names of its int extras. */
    private static final class Target {
        final Class<?> activity;
        final Method method;
        final String[] intParams;

        Target(Class<?> activity, Method method, String[] intParams) {
            this.activity = activity;
            this.method = method;
            this.intParams = intParams;
        }
    }

    private static Map<String, Target> table;

    private Routers() {
    }

    public static boolean open(Context context, String url) {
        return open(context, url, null, -1);
    }

    public static boolean openForResult(Activity activity, String url, int requestCode) {
        return open(activity, url, activity, requestCode);
    }

    private static boolean open(Context context, String url, Activity forResult, int requestCode) {
        Uri uri = Uri.parse(url);
        RouterCallback callback = callback(context);
        Target target = routes(context).get(routePath(uri));
        if (target == null) {
            if (callback != null) {
                callback.notFound(context, uri);
            }
            return false;
        }
        if (callback != null) {
            callback.beforeOpen(context, uri);
        }
        try {
            Bundle extras = extras(uri, target.intParams);
            if (target.method != null) {
                target.method.invoke(null, context, extras);
            } else {
                Intent intent = new Intent(context, target.activity);
                intent.putExtras(extras);
                if (forResult != null) {
                    forResult.startActivityForResult(intent, requestCode);
                } else {
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.error(context, uri, e);
            }
            return false;
        }
        if (callback != null) {
            callback.afterOpen(context, uri);
        }
        return true;
    }

    private static RouterCallback callback(Context context) {
        Context app = context.getApplicationContext();
        return app instanceof RouterCallbackProvider ? ((RouterCallbackProvider) app).provideRouterCallback() : null;
    }

    /** "wolverine:/a/b?x=1" and "wolverine://a/b?x=1" both give "a/b". */
    private static String routePath(Uri uri) {
        String host = uri.getHost();
        String path = uri.getPath() == null ? "" : uri.getPath();
        String full = host == null || host.isEmpty() ? path : host + path;
        return trim(full);
    }

    /** A route value without its query template and without slashes at either end. */
    private static String trim(String route) {
        int query = route.indexOf('?');
        if (query >= 0) {
            route = route.substring(0, query);
        }
        while (route.startsWith("/")) {
            route = route.substring(1);
        }
        while (route.endsWith("/")) {
            route = route.substring(0, route.length() - 1);
        }
        return route;
    }

    private static Bundle extras(Uri uri, String[] intParams) {
        Bundle extras = new Bundle();
        if (uri.isOpaque()) {
            return extras;
        }
        for (String name : uri.getQueryParameterNames()) {
            String value = uri.getQueryParameter(name);
            if (Arrays.asList(intParams).contains(name)) {
                try {
                    extras.putInt(name, Integer.parseInt(value.trim()));
                    continue;
                } catch (RuntimeException notAnInt) {
                    // An int route given something else keeps it as text.
                }
            }
            extras.putString(name, value);
        }
        return extras;
    }

    private static synchronized Map<String, Target> routes(Context context) {
        if (table != null) {
            return table;
        }
        Map<String, Target> found = new HashMap<>();
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    addRoutes(found, activity.name);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        table = found;
        return table;
    }

    private static void addRoutes(Map<String, Target> found, String className) {
        Class<?> cls;
        try {
            cls = Class.forName(className);
        } catch (ClassNotFoundException | LinkageError e) {
            return;
        }
        Router route = cls.getAnnotation(Router.class);
        if (route != null) {
            for (String value : route.value()) {
                found.put(trim(value), new Target(cls, null, route.intParams()));
            }
        }
        for (Method method : cls.getDeclaredMethods()) {
            Router methodRoute = method.getAnnotation(Router.class);
            if (methodRoute != null && Modifier.isStatic(method.getModifiers())
                    && Arrays.equals(method.getParameterTypes(), new Class<?>[]{Context.class, Bundle.class})) {
                method.setAccessible(true);
                for (String value : methodRoute.value()) {
                    found.put(trim(value), new Target(null, method, methodRoute.intParams()));
                }
            }
        }
    }
}
