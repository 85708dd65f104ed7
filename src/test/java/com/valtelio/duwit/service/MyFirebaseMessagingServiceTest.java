/*
 * Checks that MyFirebaseMessagingService is the service the manifest resolves for Firebase
 * messaging events. It also checks what the service logs under tag lf: the notification body, or
 * the data map for a data-only push.
 */
package com.valtelio.duwit.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void aPushReachesTheRegisteredServiceWhichLogsItsBody() {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app's own services.
        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(push, 0);
        assertEquals(MyFirebaseMessagingService.class.getName(), services.get(0).serviceInfo.name);

        // The gcm.notification.body extra is where the messaging library reads a notification body
        // from.
        push.putExtra("from", "duwit").putExtra("gcm.notification.body", "Your loan is approved");
        // startCommand hands the intent to the service the way the messaging library would deliver
        // it.
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);

        assertTrue(ShadowLog.getLogsForTag("lf").stream()
                .anyMatch(log -> log.msg.equals("Notification Message Body: Your loan is approved")));
    }

    @Test
    public void aDataOnlyPushIsLoggedWithoutANotificationBody() {
        // There are no notification keys here, and the expected log shows the data map holds
        // loanId but not the from extra.
        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("from", "duwit").putExtra("loanId", "5001");
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);

        assertTrue(ShadowLog.getLogsForTag("lf").stream()
                .anyMatch(log -> log.msg.equals("remoteMessage.getData: {loanId=5001}")));
    }
}
