/*
 * Stand-in for the erongdu in-house tools library (not served): PhotoLogic, the cropped-photo
 * result handler. An OK result whose data is a file Uri gives that file and its name to the
 * callback; other results are not its own and are left alone.
 */
package com.erongdu.wireless.logic;

import android.app.Activity;
import android.graphics.Bitmap;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class PhotoLogic {
    /** Receives the cropped file and its name. */
    public interface PhotoCallback {
        void onCropFile(File file, String photoName);

        /** Receives a photo given as a bitmap (a result this stand-in never produces). */
        default void onBitmap(Bitmap bitmap, String photoName) {
        }
    }

    private PhotoLogic() {
    }

    public static void handleResult(Activity activity, int requestCode, int resultCode, Intent data,
                                    PhotoCallback callback) {
        File file = resultFile(resultCode, data);
        if (file != null) {
            callback.onCropFile(file, file.getName());
        }
    }

    /** The file an OK result points at through a file Uri, else null. */
    static File resultFile(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        Uri uri = data.getData();
        if (uri == null || !"file".equals(uri.getScheme()) || uri.getPath() == null) {
            return null;
        }
        return new File(uri.getPath());
    }
}
