package unnamed;

/**
 * An animator driven frame by frame. playingState is 0 until the first frame; seekTime, when
 * not negative, is the play time the first frame resumes at.
 */
public abstract class BaseAnimator {
    int playingState = 0;
    long seekTime = -1L;
    long startTime;

    /** Handles one frame; returns true when the animation has ended. */
    abstract boolean onFrame(long frameTime);

    abstract void onProgress(float progress);

    abstract void onReset();
}
