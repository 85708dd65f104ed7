package unnamed;

import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The keyframes of one animated value, in ascending fraction order. The last keyframe's
 * interpolator applies to a set of two.
 */
abstract class KeyframeSet {
    int mNumKeyframes;
    ArrayList<Keyframe> mKeyframes;
    Interpolator mInterpolator;
    TypeEvaluator mEvaluator;

    KeyframeSet(Keyframe... keyframes) {
        mNumKeyframes = keyframes.length;
        mKeyframes = new ArrayList<Keyframe>(Arrays.asList(keyframes));
        mInterpolator = keyframes[mNumKeyframes - 1].getInterpolator();
    }

    /** The animated value at the given fraction. */
    public abstract Object getValue(float fraction);
}
