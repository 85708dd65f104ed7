package unnamed;

/**
 * Whether the app went to the background since the last error handling; LifecycleApplication
 * clears it when the app comes back to the foreground.
 */
public final class ErrorHandler {
    public static boolean inBackground;

    private ErrorHandler() {
    }
}
