package backend;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.valtelio.duwit.com.BaseUrls;
import com.valtelio.duwit.ui.user.bean.receive.OauthTokenMo;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

import unnamed.SessionCache;

/**
 * Starts a backend stand-in (seeded from stubs/backend/seed.json) for one test, points the app's
 * {@code BaseUrls.BASE_URL} at it, and stops it afterwards.
 *
 * <pre>
 * &#64;Rule public BackendRule backend = new BackendRule();
 * ...
 * backend.idleUntil(() -&gt; backend.state().lastRequest("user/login.htm") != null);
 * </pre>
 */
public class BackendRule extends ExternalResource {
    private BackendServer server;

    @Override
    protected void before() {
        server = new BackendServer().start();
        BaseUrls.BASE_URL = server.url();
    }

    @Override
    protected void after() {
        server.stop();
    }

    public BackendServer server() {
        return server;
    }

    public BackendState state() {
        return server.state();
    }

    /**
     * Signs the app in as a seeded user: a new backend session, kept by the app as its OauthTokenMo
     * (the app then sends its token), and "isLand" set.
     */
    public OauthTokenMo signIn(String userId) {
        OauthTokenMo session = new Gson().fromJson(state().signIn(state().userById(userId)), OauthTokenMo.class);
        SessionCache.getInstance().put(session);
        SessionCache.getInstance().put("isLand", true);
        return session;
    }

    /**
     * Runs the main looper until the condition holds (answers arrive on another thread and are
     * posted to the main looper); fails after 10 s.
     */
    public void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the backend");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
