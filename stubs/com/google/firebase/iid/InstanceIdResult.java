/*
 * Stand-in for Firebase instance id of that era (com.google.firebase.iid, not served):
 * InstanceIdResult, the instance's push token.
 */
package com.google.firebase.iid;

public class InstanceIdResult {
    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
