package unnamed;

import com.bumptech.glide.request.target.ViewTarget;

/**
 * Gives Glide the view tag id it keeps its requests under (ViewTarget.setTagId). Glide accepts it
 * once per process, so a later call (an application created again in the same process) keeps the
 * first.
 */
public final class ImageTagHelper {
    private static boolean set;

    private ImageTagHelper() {
    }

    public static synchronized void setTagId(int tagId) {
        if (!set) {
            ViewTarget.setTagId(tagId);
            set = true;
        }
    }
}
