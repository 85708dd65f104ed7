/*
 * Stand-in for Firebase instance id of that era (com.google.firebase.iid, not served):
 * FirebaseInstanceId. There is no Firebase server here: the push token is made once per install
 * (random), kept in the app's preferences, and handed out through a completed play-services Task.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.erongdu.wireless.tools.utils.AppContext;
import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** The token as a finished Task; it fails when no application context is known yet. */
    public Task<InstanceIdResult> getInstanceId() {
        Context context = AppContext.getContext();
        if (context == null) {
            return DoneTask.failed(new IllegalStateException("FirebaseApp is not initialized"));
        }
        SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.iid", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
        }
        return DoneTask.of(new InstanceIdResult(token));
    }
}
