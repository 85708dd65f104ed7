/*
 * Checks push-token handling against the fake backend held by BackendRule. One test signs user
 * 1001 in, runs the token fetch from a live activity and waits until the backend's record for that
 * user gains a firebaseToken. The other test calls the shared failure listener directly and
 * expects exactly one log entry, which must carry the stored advertising id and the exception's
 * message.
 */
package com.valtelio.duwit.utils;

import static org.junit.Assert.assertEquals;

import com.erongdu.wireless.tools.utils.AppContext;
import com.erongdu.wireless.tools.utils.PrefsUtils;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.valtelio.duwit.com.ui.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class TokenUtilTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theDevicePushTokenIsUploadedForTheSignedInUser() {
        // Sign-in comes first so the upload is made for user 1001. The wait polls the record
        // fetched on the next lines, so the test relies on the backend updating that same
        // JsonObject in place.
        backend.signIn("1001");
        TokenUtil.fetchToken(Robolectric.buildActivity(BaseActivity.class).setup().get());
        JsonObject user = backend.state().userById("1001");
        backend.idleUntil(() -> user.has("firebaseToken"));

        // The expected value is read back from the Firebase instance-id task, so the check
        // compares against whatever token the app obtained, not a fixed string.
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        assertEquals(token, user.get("firebaseToken").getAsString());
    }

    @Test
    public void aTokenFailureIsLoggedWithTheAdvertisingId() {
        // The advertising id is put into the basic_params preferences before the failure, because
        // the log entry is expected to copy it into phoneMark.
        PrefsUtils.put(PrefsUtils.getPrefs(AppContext.get(), "basic_params"), "Google_Advertising_ID", "gaid-7");
        TokenFailureListener.INSTANCE.onFailure(new IllegalStateException("no play services"));
        backend.idleUntil(() -> backend.state().list("logs").size() == 1);

        JsonObject log = backend.state().list("logs").get(0).getAsJsonObject();
        assertEquals("firebase_messaging", log.get("type").getAsString());
        assertEquals("gaid-7", log.get("phoneMark").getAsString());
        assertEquals("no play services", log.get("data").getAsString());
    }
}
