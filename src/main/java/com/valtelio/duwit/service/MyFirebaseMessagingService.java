/*
 * Receives Firebase Cloud Messaging pushes and only writes their sender, notification body and
 * data map to the debug log under the tag lf.
 */
package com.valtelio.duwit.service;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage != null) {
            Log.d("lf", "From: " + remoteMessage.getFrom());
            // A data-only push has no notification part.
            if (remoteMessage.getNotification() != null) {
                Log.d("lf", "Notification Message Body: " + remoteMessage.getNotification().getBody());
            }
            // Runs for both notification and data-only pushes, so the data map is logged even when
            // it is empty.
            Log.d("lf", "remoteMessage.getData: " + remoteMessage.getData());
        }

    }

    @Override
    public void onNewToken(String token) {

    }
}
