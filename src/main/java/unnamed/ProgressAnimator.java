/*
 * Animator that does nothing with progress itself and reports each frame to an optional
 * FrameListener, giving the time since start and since the previous frame. On the first frame
 * while playingState is 0, it fixes startTime, shifting it back by a pending seekTime.
 */
package unnamed;

public class ProgressAnimator extends BaseAnimator {

    /**
     * -1 means no frame has been reported yet.
     */
    private long lastFrameTime = -1L;
    private FrameListener listener;

    public void setListener(FrameListener listener) {
        this.listener = listener;
    }

    @Override
    boolean onFrame(long frameTime) {
        if (this.playingState == 0) {
            this.playingState = 1;
            // For example, seekTime 200 at frameTime 1000 sets startTime to 800, so the first
            // reported play time is 200. seekTime then resets to -1 so the offset applies once.
            if (this.seekTime < 0)
                this.startTime = frameTime;
            else {
                this.startTime = frameTime - this.seekTime;
                this.seekTime = -1L;
            }
        }
        if (this.listener != null) {
            // delta is 0 for the first reported frame
            long deltaTime = this.lastFrameTime >= 0 ? frameTime - this.lastFrameTime : 0;
            this.lastFrameTime = frameTime;
            this.listener.onFrameUpdate(this, frameTime - this.startTime, deltaTime);
        }
        return false ;
    }

    @Override
    void onProgress(float progress) {

    }

    @Override
    void onReset() {

    }

    public interface FrameListener {

        void onFrameUpdate(ProgressAnimator animator, long currentPlayTime, long deltaTime);
    }
}
