/*
 * Stand-in for the erongdu in-house tools library (not served): ModifyUtils, the photo-result
 * handler. An OK result whose data is a file Uri gives that file and its name to the callback;
 * other results are not its own and are left alone.
 */
package com.erongdu.wireless.logic;

import android.app.Activity;
import android.graphics.Bitmap;
import android.content.Intent;

import java.io.File;

public class ModifyUtils {
    /** Receives the photo file and its name. */
    public interface PhotoCallback {
        void onPhotoFile(File file, String photoName);

        void onPhotoBitmap(Bitmap bitmap, String photoName);
    }

    private ModifyUtils() {
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data,
                                        PhotoCallback callback) {
        File file = PhotoLogic.resultFile(resultCode, data);
        if (file != null) {
            callback.onPhotoFile(file, file.getName());
        }
    }
}
