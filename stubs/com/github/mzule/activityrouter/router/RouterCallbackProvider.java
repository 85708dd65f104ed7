/*
 * Stand-in for ActivityRouter (com.github.mzule:activityrouter, not served): RouterCallbackProvider,
 * implemented by the Application to give Routers its callback.
 */
package com.github.mzule.activityrouter.router;

public interface RouterCallbackProvider {
    RouterCallback provideRouterCallback();
}
