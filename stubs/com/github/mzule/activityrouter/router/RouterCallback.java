/*
 * Stand-in for ActivityRouter (com.github.mzule:activityrouter, not served): RouterCallback, told
 * about each Routers.open: before and after the target opens, when no route matches, and when
 * opening fails.
 */
package com.github.mzule.activityrouter.router;

import android.content.Context;
import android.net.Uri;

public interface RouterCallback {
    void notFound(Context context, Uri uri);

    void beforeOpen(Context context, Uri uri);

    void afterOpen(Context context, Uri uri);

    void error(Context context, Uri uri, Throwable e);
}
