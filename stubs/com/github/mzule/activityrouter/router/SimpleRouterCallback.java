/*
 * Stand-in for ActivityRouter (com.github.mzule:activityrouter, not served): SimpleRouterCallback,
 * a RouterCallback that does nothing unless overridden.
 */
package com.github.mzule.activityrouter.router;

import android.content.Context;
import android.net.Uri;

public abstract class SimpleRouterCallback implements RouterCallback {
    @Override
    public void notFound(Context context, Uri uri) {
    }

    @Override
    public void beforeOpen(Context context, Uri uri) {
    }

    @Override
    public void afterOpen(Context context, Uri uri) {
    }

    @Override
    public void error(Context context, Uri uri, Throwable e) {
    }
}
