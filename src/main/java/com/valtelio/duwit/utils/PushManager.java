/*
 * An eagerly created singleton whose init registers a notification channel with id "push" on API
 * 26 and later. Channels do not exist below that level, so there init does nothing.
 */
package com.valtelio.duwit.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.erongdu.wireless.tools.utils.AppContext;

/**
 * Push set-up at app start: the notification channel push messages are shown in.
 */
public final class PushManager {
    public static final String CHANNEL_ID = "push";

    private static final PushManager instance = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return instance;
    }

    public void init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) AppContext.get().getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel whose id already exists does not add a second one, so repeated
            // init calls reuse the same channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }
}
