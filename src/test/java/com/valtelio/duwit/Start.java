package com.valtelio.duwit;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.mzule.activityrouter.router.Routers;
import com.google.gson.JsonObject;
import com.valtelio.duwit.com.AppConfig;
import com.valtelio.duwit.com.AppUrls;
import com.valtelio.duwit.com.BaseUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import backend.BackendServer;
import backend.Request;

/**
 * The app's start (README): the backend stand-in on a loopback port, MyApplication through the
 * manifest, then MainAct (or the route in -Droute=...), signed in as the seeded user of
 * -Dphone=... when given. -Dtap=a,b=text,... then taps, in turn, the view with that id name (or
 * else the shown view with that text) in the shown popup, dialog or screen, or types the text into it,
 * following each screen a tap opens or closes (a closed screen's result goes to the one below), at a
 * user's pace; a disabled view refuses the tap. Prints each request the stand-in receives under its
 * step, the visible screen's texts, and writes it to -Dpng=... (default target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = Start.StartCamera.class)
public class Start {
    /** The stand-in's requests printed so far. */
    private static int printed;

    /** The device's camera: its picture is a plain dark grey JPEG. */
    @Implements(Camera.class)
    public static class StartCamera extends ShadowCamera {
        @RealObject
        private Camera camera;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.DKGRAY);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            jpeg.onPictureTaken(out.toByteArray(), camera);
        }
    }

    @Test
    public void start() throws Exception {
        BackendServer server = new BackendServer().start();
        String oldBaseUrl = BaseUrls.BASE_URL;
        BaseUrls.BASE_URL = server.url();
        // The application built its h5 pages' addresses from the address it started with.
        AppConfig.diversionsUrl = AppConfig.diversionsUrl.replace(oldBaseUrl, server.url());
        AppConfig.repaymentPlanUrl = AppConfig.repaymentPlanUrl.replace(oldBaseUrl, server.url());
        System.out.println("backend stand-in at " + server.url());
        Context app = RuntimeEnvironment.getApplication();
        // The phone's back and front cameras, allowed to the app.
        for (int facing : new int[] {Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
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
        ActivityController<? extends Activity> screen;
        String route = System.getProperty("route", "");
        if (route.isEmpty()) {
            screen = Robolectric.buildActivity(MainAct.class).setup();
        } else {
            Routers.open(app, AppUrls.buildUrl(route));
            ShadowActivity.IntentForResult started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult();
            if (started == null) {
                throw new IllegalArgumentException("route " + route + " opened no screen");
            }
            screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(
                    started.intent.getComponent().getClassName()), started.intent).setup();
        }
        Activity activity = screen.get();
        settle(server);
        int tab = Integer.getInteger("tab", -1);
        if (tab >= 0 && activity instanceof MainAct) {
            // Tapped as a user would: the bar's own tap also hides the other tab.
            MainActTest.tap(activity, activity.getString(tab == TabPosition.MY ? R.string.home_mine : R.string.home_index));
            settle(server);
        }
        Deque<ActivityController<? extends Activity>> back = new ArrayDeque<>();
        Deque<ShadowActivity.IntentForResult> opened = new ArrayDeque<>();
        for (String step : System.getProperty("tap", "").split("\\s*,\\s*")) {
            if (step.isEmpty()) {
                continue;
            }
            // A user's pace: two seconds between steps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            String name = step.contains("=") ? step.substring(0, step.indexOf('=')) : step;
            // Digits alone are a text to find: getIdentifier would read them as an id.
            int id = name.matches("\\d+") ? 0 : activity.getResources().getIdentifier(name, "id", activity.getPackageName());
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            View target = popup != null && popup.isShowing() ? find(popup.getContentView(), name, id) : null;
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (target == null && dialog != null && dialog.isShowing()) {
                target = find(dialog.getWindow().getDecorView(), name, id);
            }
            if (target == null) {
                target = find(activity.getWindow().getDecorView(), name, id);
            }
            if (target == null) {
                throw new IllegalArgumentException("nothing named " + name + " on " + activity.getClass().getSimpleName());
            }
            if (step.contains("=")) {
                // Typed as a user would.
                System.out.println("type " + step + " on " + activity.getClass().getSimpleName());
                ((TextView) target).setText(step.substring(step.indexOf('=') + 1));
                settle(server);
                continue;
            }
            while (!target.isClickable() && target.getParent() instanceof View
                    && !(target.getParent() instanceof AdapterView)) {
                target = (View) target.getParent();
            }
            System.out.println("tap " + name + " on " + activity.getClass().getSimpleName());
            if (!target.isEnabled()) {
                System.out.println("refused: " + name + " is disabled");
                continue;
            }
            if (!target.isClickable() && target.getParent() instanceof AdapterView) {
                // A list row: the list's item click, as a finger on the row gives.
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
            } else {
                target.performClick();
            }
            settle(server);
            ShadowActivity.IntentForResult started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult();
            if (started != null && started.intent.getComponent() != null) {
                System.out.println("opens " + started.intent.getComponent().getShortClassName() + " " + started.intent.getExtras());
                back.push(screen.pause().stop());
                opened.push(started);
                screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(
                        started.intent.getComponent().getClassName()), started.intent).setup();
                activity = screen.get();
                surfaces(activity.getWindow().getDecorView());
                settle(server);
            }
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
                ShadowToast.reset();
            }
            if (activity.isFinishing() && !back.isEmpty()) {
                // Back to the screen below, as the system brings it back with the closed screen's result.
                screen.pause().stop();
                while (activity.isFinishing() && !back.isEmpty()) {
                    System.out.println(activity.getClass().getSimpleName() + " closes");
                    int code = shadowOf(activity).getResultCode();
                    Intent data = shadowOf(activity).getResultIntent();
                    screen.destroy();
                    screen = back.pop();
                    activity = screen.get();
                    started = opened.pop();
                    if (!activity.isFinishing() || back.isEmpty()) {
                        // The screen the walk comes back to starts again before it gets the result.
                        screen.restart().start();
                    }
                    if (started.requestCode >= 0) {
                        System.out.println("result " + code + " " + (data == null ? null : data.getExtras()));
                        shadowOf(activity).receiveResult(started.intent, code, data);
                    }
                }
                screen.resume();
                settle(server);
            }
        }
        View decor = activity.getWindow().getDecorView();
        System.out.println("---- " + activity.getClass().getSimpleName() + " ----");
        printTexts(decor);
        System.out.println("----");
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // A look at it: what its first frame starts (a picture's fade-in) runs to the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        decor.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("png", "target/start.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + png.getAbsolutePath());
        server.stop();
    }

    /**
     * Lets the backend's answers arrive: idles the main looper until no request comes in for a while.
     * Prints the requests the stand-in has received since the last call.
     */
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
        for (; printed < server.state().requests.size(); printed++) {
            Request r = server.state().requests.get(printed);
            System.out.println("sent " + r.path + " " + r.params + (r.files.isEmpty() ? "" : " files " + r.files.keySet()));
        }
    }

    /** Tells each surface view's callbacks that its surface exists, as the phone does once it shows. */
    private static void surfaces(View view) {
        if (view instanceof SurfaceView) {
            ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) view).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
                callback.surfaceCreated(holder);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                surfaces(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The shown view with that id, else the shown view with that text. */
    private static View find(View view, String text, int id) {
        if (!view.isShown()) {
            return null;
        }
        if ((id != 0 && view.getId() == id)
                || (id == 0 && view instanceof TextView && text.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
