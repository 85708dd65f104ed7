/*
 * Robolectric tests for the screen that resets or changes a password. The open helper routes an
 * app URL through Routers and builds UserForgotPwdAct from the resulting intent, so the query's
 * id, type and isLogin values select the mode. Fields are filled by view id, clicks are spaced out
 * on the main looper, and results are read from toasts and from the user record kept by the
 * BackendRule. The tests cover a reset with an SMS code that ends signed in, the order of local
 * checks before the server is asked, a change that needs the correct old password, and the eye
 * icons.
 */
package com.valtelio.duwit.ui.user.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.erongdu.wireless.tools.utils.AppContext;
import com.github.mzule.activityrouter.router.Routers;
import com.valtelio.duwit.R;
import com.valtelio.duwit.com.AppUrls;
import com.valtelio.duwit.ui.user.bean.receive.OauthTokenMo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendRule;
import unnamed.SessionCache;

@RunWith(RobolectricTestRunner.class)
public class UserForgotPwdActTest {
    private static final String PHONE = "081234567890";
    /**
     * The stored pwd value expected for PHONE's user while no change has been saved; the failed
     * reset compares against it.
     */
    private static final String MD5_ABC123 = "e99a18c428cb38d5f260853678922e03";

    @Rule
    public BackendRule backend = new BackendRule();

    private Application app;
    private UserForgotPwdAct act;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        SessionCache.init("basic_params");
    }

    private void open(String route) {
        Routers.open(app, AppUrls.buildUrl(route));
        // Routers starts the activity through the application, so the routed intent is taken from
        // the shadow application rather than built by hand.
        Intent intent = shadowOf(app).getNextStartedActivity();
        act = Robolectric.buildActivity(UserForgotPwdAct.class, intent).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }

    /**
     * Advances the main looper by two seconds before each click, so tasks posted with delays up to
     * that amount run first and successive clicks are two seconds apart in looper time.
     */
    private void click(int id) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        act.findViewById(id).performClick();
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Locks the backend state object while it reads the user's stored pwd.
     */
    private String userPwd() {
        synchronized (backend.state()) {
            return backend.state().userByPhone(PHONE).get("pwd").getAsString();
        }
    }

    @Test
    public void resetWithSmsCodeSavesTheNewPasswordAndSignsIn() {
        open("userInfoManage/forgotPwd?id=" + PHONE + "&type=0&isLogin=0");
        click(R.id.timeButton);
        backend.idleUntil(() -> "The code was sent".equals(toast()));
        // After the code is sent, the timer button stays disabled, so the code cannot be requested
        // again at once.
        assertFalse(act.findViewById(R.id.timeButton).isEnabled());
        // The code is read from the backend's smsCodes record for the phone rather than typed as a
        // fixed value.
        String code = backend.state().obj("smsCodes").getAsJsonObject(PHONE).get("code").getAsString();

        type(R.id.code, code);
        type(R.id.user_pwd_et, "new123");
        assertTrue(act.findViewById(R.id.btn_update).isEnabled());
        click(R.id.btn_update);
        backend.idleUntil(() -> act.isFinishing());

        assertEquals(md5("new123"), userPwd());
        // Signing in after the reset leaves a token in SessionCache whose username is the phone.
        assertEquals(PHONE, SessionCache.getInstance().get(OauthTokenMo.class).getUsername());
    }

    @Test
    public void resetChecksCodeThenPasswordBeforeAsking() {
        // With type 3 and id -1, the phone field is editable, so the phone is typed instead of
        // taken from the route.
        open("userInfoManage/forgotPwd?id=-1&type=3&isLogin=");
        assertTrue(act.findViewById(R.id.forgot_phone).isEnabled());
        type(R.id.forgot_phone, "12");
        click(R.id.timeButton);
        // A two-digit phone fails locally with the step-one error, without asking the server.
        assertEquals(app.getString(R.string.forgot_phone_hint_step_1_error), toast());
        type(R.id.forgot_phone, "081200000000");
        click(R.id.timeButton);
        backend.idleUntil(() -> "This phone number is not registered".equals(toast()));
        // When the server rejects the number, the timer button stays enabled so another number can
        // be tried.
        assertTrue(act.findViewById(R.id.timeButton).isEnabled());

        type(R.id.forgot_phone, PHONE);
        type(R.id.user_pwd_et, "abc12345x");
        click(R.id.btn_update);
        // A phone and password without a code stop at the code hint, so the code is checked first.
        assertEquals(app.getString(R.string.register_code_hint), toast());

        type(R.id.code, "123456");
        assertTrue(act.findViewById(R.id.btn_update).isEnabled());
        click(R.id.btn_update);
        // With a code present, the nine-character password abc12345x is refused with
        // forgot_pwd_tips, even though the update button was enabled.
        assertEquals(app.getString(R.string.forgot_pwd_tips), toast());

        type(R.id.user_pwd_et, "abc124");
        click(R.id.btn_update);
        // A six-character password passes the local checks, so the request is sent, and the server
        // rejects the code.
        backend.idleUntil(() -> "The verification code is wrong or expired".equals(toast()));
        assertFalse(act.isFinishing());
        // The failed reset leaves the stored password as it was.
        assertEquals(MD5_ABC123, userPwd());
    }

    @Test
    public void modifyNeedsTheRightOldPassword() {
        backend.signIn("1001");
        open("userInfoManage/forgotPwd?id=&type=1&isLogin=");
        type(R.id.modify_old_pwd, "wrong1");
        type(R.id.modify_new_pwd, "new123");
        click(R.id.btn_modify);
        backend.idleUntil(() -> "The old password is wrong".equals(toast()));
        assertFalse(act.isFinishing());
        // After a wrong old password, the old-password field can take focus in touch mode again so
        // it can be retyped.
        assertTrue(act.findViewById(R.id.modify_old_pwd).isFocusableInTouchMode());

        type(R.id.modify_old_pwd, "abc123");
        click(R.id.btn_modify);
        backend.idleUntil(() -> act.isFinishing());
        assertEquals(md5("new123"), userPwd());
    }

    @Test
    public void eyeIconsShowAndHideThePasswords() {
        open("userInfoManage/forgotPwd?id=&type=1&isLogin=");
        EditText oldPwd = act.findViewById(R.id.modify_old_pwd);
        click(R.id.modify_old_pwd_hint);
        assertFalse(oldPwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(R.id.modify_old_pwd_hint);
        assertTrue(oldPwd.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    /**
     * MD5 digest through MDUtil; the assertions show that the backend stores this digest of the
     * new password.
     */
    private static String md5(String text) {
        return com.erongdu.wireless.tools.encryption.MDUtil.encode(
                com.erongdu.wireless.tools.encryption.MDUtil.TYPE.MD5, text);
    }
}
