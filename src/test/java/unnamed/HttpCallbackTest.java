/*
 * Checks the app's Retrofit callback wrapper against the fake backend. One test makes a signed-in
 * call and expects success to be reported on the main thread. Another makes a signed-out call and
 * expects an error toast in place of onSuccess. The last checks how request fields are encoded or
 * left out before sending.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.erongdu.wireless.network.entity.HttpResult;
import com.valtelio.duwit.network.api.CommonService;
import com.valtelio.duwit.network.api.UserService;
import com.valtelio.duwit.ui.user.bean.submit.UserForgotSub;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;
import backend.Request;
import retrofit2.Call;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class HttpCallbackTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * A one-slot array so the anonymous callback can record its thread. It stays null unless
     * onSuccess runs.
     */
    private final Thread[] answeredOn = new Thread[1];

    private HttpCallback<HttpResult> recorder() {
        return new HttpCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                answeredOn[0] = Thread.currentThread();
            }
        };
    }

    @Test
    public void signedInCallReachesTheBackendAndAnswersOnTheMainThread() {
        backend.signIn("1001");

        RetrofitClient.getService(CommonService.class).updateFirebaseToken("fcm-1").enqueue(recorder());
        backend.idleUntil(() -> answeredOn[0] != null);

        // onSuccess must have run on the main looper's thread. The backend must also have stored
        // the sent token on user 1001.
        assertSame(Looper.getMainLooper().getThread(), answeredOn[0]);
        assertEquals("fcm-1", backend.state().userById("1001").get("firebaseToken").getAsString());
    }

    @Test
    public void errorAnswerGoesToOnErrorWhichToastsTheServerMessage() {
        // No sign-in is done here, so the backend answers with an error. The wrapper must route it
        // to onError, which toasts the server's message, and onSuccess must never run.
        RetrofitClient.getService(CommonService.class).updateFirebaseToken("fcm-1").enqueue(recorder());
        backend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Please sign in", ShadowToast.getTextOfLatestToast());
        assertEquals(null, answeredOn[0]);
    }

    @Test
    public void encryptedFieldsAreSentAsMd5AndExcludedOnesAreLeftOut() {
        UserForgotSub sub = new UserForgotSub("081234567890", "abc123", "abc123", "1234");
        RetrofitClient.getService(UserService.class).forgetPwd(sub).enqueue(recorder());
        backend.idleUntil(() -> backend.state().lastRequest("user/login/forgetPwd.htm") != null);

        Request sent = backend.state().lastRequest("user/login/forgetPwd.htm");
        // newPwd must arrive as a fixed 32-character hex string instead of the plain text, and the
        // phone must arrive unchanged. The confirmPassword key must be missing from the parameters
        // altogether.
        assertEquals("e99a18c428cb38d5f260853678922e03", sent.param("newPwd"));
        assertEquals("081234567890", sent.param("phone"));
        assertFalse(sent.params.containsKey("confirmPassword"));
    }
}
