package unnamed;

import android.content.Context;

/**
 * Handles an exception a screen reports.
 */
public interface ExceptionHandler {
    void handle(Context context, Exception e);
}
