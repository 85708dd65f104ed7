/*
 * Exercises the camera screen under Robolectric's shadow camera. Cameras are registered with
 * addCamera, the screen opens with CameraId 0, and openWithSurface fires surfaceCreated by hand
 * because no real surface is made. The tests cover switching to the front camera and taking a
 * picture, a surface destroyed during a switch, and opening with no camera at all. Registered
 * cameras are cleared after each test so none carry into the next.
 */
package com.valtelio.duwit.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.valtelio.duwit.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TakeCameraActTest {

    @After
    public void noCameras() {
        ShadowCamera.clearCameraInfo();
    }

    /**
     * Registers camera id on the shadow camera with the given facing and an orientation of 90.
     */
    private static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(id, info);
    }

    /**
     * Opens the screen for camera 0, then calls surfaceCreated on every callback the screen added
     * to the shadow's surface holder, so the screen goes on as if its preview surface existed.
     */
    private static TakeCameraAct openWithSurface() {
        TakeCameraAct act = Robolectric.buildActivity(TakeCameraAct.class, new Intent().putExtra("CameraId", 0)).setup().get();
        SurfaceView surface = act.findViewById(R.id.take_picture_layout_sur);
        SurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        return act;
    }

    @Test
    public void previewsSwitchesCameraAndReturnsTheSavedPictureWith1002() {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        TakeCameraAct act = openWithSurface();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertEquals(View.GONE, act.findViewById(R.id.tv_tips).getVisibility());

        act.findViewById(R.id.iv_switch_camera).performClick();
        // The switch completes only after the main looper has run for 600 ms; then camera 1 is
        // open and the tips view is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertEquals(View.VISIBLE, act.findViewById(R.id.tv_tips).getVisibility());

        act.findViewById(R.id.take_picture_layout_take).performClick();
        assertEquals(1002, shadowOf(act).getResultCode());
        // Along with result code 1002, the result intent's path extra names an existing file in
        // the cache directory.
        File saved = new File(shadowOf(act).getResultIntent().getStringExtra("path"));
        assertEquals(act.getCacheDir(), saved.getParentFile());
        assertTrue(saved.exists());
        assertTrue(act.isFinishing());
    }

    @Test
    public void aSurfaceGoneRightAfterASwitchStartsNoPreview() {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        TakeCameraAct act = openWithSurface();
        // The surface is destroyed right after the switch, before the 600 ms have run; once the
        // delay runs out the screen must not finish.
        act.findViewById(R.id.iv_switch_camera).performClick();
        SurfaceView surface = act.findViewById(R.id.take_picture_layout_sur);
        SurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceDestroyed(holder);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(act.isFinishing());
    }

    @Test
    public void withoutACameraItSaysSoAndCloses() {
        // No camera is registered here, so the screen shows the not-found toast and finishes.
        TakeCameraAct act = openWithSurface();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Tidak dapat menemukan kamera"));
        assertTrue(act.isFinishing());
    }
}
