package com.valtelio.duwit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mzule.activityrouter.router.Routers;
import com.google.gson.JsonObject;
import com.valtelio.duwit.com.AppUrls;
import com.valtelio.duwit.com.BaseUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

/**
 * The app's start (README): the backend stand-in on a loopback port, MyApplication through the
 * manifest, then MainAct (or the route in -Droute=...), signed in as the seeded user of
 * -Dphone=... when given. Prints the visible screen's texts and writes it to -Dpng=... (default
 * target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        BackendServer server = new BackendServer().start();
        BaseUrls.BASE_URL = server.url();
        System.out.println("backend stand-in at " + server.url());
        Context app = RuntimeEnvironment.getApplication();
        String phone = System.getProperty("phone", "");
        if (!phone.isEmpty()) {
            JsonObject user = server.state().userByPhone(phone);
            if (user == null) {
                throw new IllegalArgumentException("no seeded user with phone " + phone);
            }
            // What a sign-in leaves in prefs basic_params: the session bean and the signed-in flag.
            JsonObject mo = new JsonObject();
            mo.addProperty("token", server.state().openSession(user));
            mo.addProperty("refreshToken", user.has("refreshToken") ? user.get("refreshToken").getAsString() : "");
            mo.addProperty("userId", user.get("userId").getAsString());
            mo.addProperty("username", phone);
            app.getSharedPreferences("basic_params", Context.MODE_PRIVATE).edit()
                    .putString("com.valtelio.duwit.ui.user.bean.receive.OauthTokenMo", mo.toString())
                    .putBoolean("isLand", true)
                    .putString("username", phone)
                    .commit();
        }
        Activity activity;
        String route = System.getProperty("route", "");
        if (route.isEmpty()) {
            activity = Robolectric.buildActivity(MainAct.class).setup().get();
        } else {
            Routers.open(app, AppUrls.buildUrl(route));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started == null) {
                throw new IllegalArgumentException("route " + route + " opened no screen");
            }
            activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(
                    started.getComponent().getClassName()), started).setup().get();
        }
        settle(server);
        int tab = Integer.getInteger("tab", -1);
        if (tab >= 0 && activity instanceof MainAct) {
            // Tapped as a user would: the bar's own tap also hides the other tab.
            MainActTest.tap(activity, activity.getString(tab == TabPosition.MY ? R.string.home_mine : R.string.home_index));
            settle(server);
        }
        View decor = activity.getWindow().getDecorView();
        System.out.println("---- " + activity.getClass().getSimpleName() + " ----");
        printTexts(decor);
        System.out.println("----");
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("png", "target/start.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + png.getAbsolutePath());
        server.stop();
    }

    /** Lets the backend's answers arrive: idles the main looper until no request comes in for a while. */
    private static void settle(BackendServer server) throws InterruptedException {
        int seen = -1;
        for (int quiet = 0; quiet < 20; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            int now = server.state().requests.size();
            quiet = now == seen ? quiet + 1 : 0;
            seen = now;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
