/*
 * Computes an int animation value for a fraction from an ordered list of int keyframes. With
 * exactly two keyframes it takes a fast path that caches start, end and delta on the first call
 * and uses the set's own interpolator. Otherwise it finds the pair of keyframes around the
 * fraction and uses the later keyframe's interpolator. Fractions at or below 0, or at or above 1,
 * are extrapolated from the first or last pair. Without an evaluator the result is linear and
 * truncated toward zero.
 */
package unnamed;

import android.view.animation.Interpolator;

import java.util.ArrayList;

class IntKeyframeSet extends KeyframeSet {
    private int mStartValue, mEndValue, mDelta;
    /**
     * Guards the cache below. It is cleared after the first two-keyframe call, so later edits to
     * those keyframes' values are not seen by that path.
     */
    private boolean mFirstRun = true;

    public IntKeyframeSet(Keyframe.IntKeyframe... keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValue(float fraction) {
        return calculateValue(fraction);
    }

    public int calculateValue(float fraction) {
        // This path ignores the keyframes' own fractions and interpolators and treats them as 0
        // and 1. For example, start 10, end 30 and fraction 0.25 give 10 + (int)(0.25 * 20) = 15.
        if (this.mNumKeyframes == 2) {
            // Two keyframes: cache the start value and delta on first use
            if (mFirstRun) {
                mFirstRun = false;
                mStartValue = ((Keyframe.IntKeyframe) mKeyframes.get(0)).getIntValue();
                mEndValue = ((Keyframe.IntKeyframe) mKeyframes.get(1)).getIntValue();
                mDelta = mEndValue - mStartValue;
            }
            Interpolator interpolator = this.mInterpolator;
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }
            TypeEvaluator evaluator = this.mEvaluator;
            if (evaluator == null) {
                return mStartValue + (int)(fraction * mDelta);
            } else {
                return ((Number)evaluator.evaluate(fraction, mStartValue, mEndValue)).intValue();
            }
        }
        // Fractions of 0 and below use the first two keyframes. With no interpolator and keyframes
        // 0 at 0.0 and 100 at 0.5, fraction -0.5 gives intervalFraction -1 and a value of -100.
        if (fraction <= 0f) {
            Keyframe.IntKeyframe prevKeyframe = (Keyframe.IntKeyframe) mKeyframes.get(0);
            Keyframe.IntKeyframe nextKeyframe = (Keyframe.IntKeyframe) mKeyframes.get(1);
            int prevValue = prevKeyframe.getIntValue();
            int nextValue = nextKeyframe.getIntValue();
            float prevFraction = prevKeyframe.getFraction();
            float nextFraction = nextKeyframe.getFraction();
            final Interpolator interpolator = nextKeyframe.getInterpolator();
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }
            float intervalFraction = (fraction - prevFraction) / (nextFraction - prevFraction);
            TypeEvaluator evaluator = this.mEvaluator;
            if (evaluator == null) {
                return prevValue + (int)(intervalFraction * (nextValue - prevValue));
            } else {
                return ((Number)evaluator.evaluate(intervalFraction, prevValue, nextValue)).intValue();
            }
        } else if (fraction >= 1f) {
            Keyframe.IntKeyframe prevKeyframe = (Keyframe.IntKeyframe) mKeyframes.get(this.mNumKeyframes - 2);
            Keyframe.IntKeyframe nextKeyframe = (Keyframe.IntKeyframe) mKeyframes.get(this.mNumKeyframes - 1);
            int prevValue = prevKeyframe.getIntValue();
            int nextValue = nextKeyframe.getIntValue();
            float prevFraction = prevKeyframe.getFraction();
            float nextFraction = nextKeyframe.getFraction();
            final Interpolator interpolator = nextKeyframe.getInterpolator();
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }
            float intervalFraction = (fraction - prevFraction) / (nextFraction - prevFraction);
            TypeEvaluator evaluator = this.mEvaluator;
            if (evaluator == null) {
                return prevValue + (int)(intervalFraction * (nextValue - prevValue));
            } else {
                return ((Number)evaluator.evaluate(intervalFraction, prevValue, nextValue)).intValue();
            }
        }
        Keyframe.IntKeyframe prevKeyframe = (Keyframe.IntKeyframe) mKeyframes.get(0);
        // Walks the pairs until the fraction is below the next keyframe's fraction. With keyframes
        // 0 at 0.0, 100 at 0.5 and 0 at 1.0, fraction 0.75 stops at i = 2 with intervalFraction
        // 0.5, giving 100 + (int)(0.5 * -100) = 50.
        for (int i = 1; i < this.mNumKeyframes; ++i) {
            Keyframe.IntKeyframe nextKeyframe = (Keyframe.IntKeyframe) mKeyframes.get(i);
            if (fraction < nextKeyframe.getFraction()) {
                final Interpolator interpolator = nextKeyframe.getInterpolator();
                if (interpolator != null) {
                    fraction = interpolator.getInterpolation(fraction);
                }
                final float intervalFraction = (fraction - prevKeyframe.getFraction()) /
                        (nextKeyframe.getFraction() - prevKeyframe.getFraction());
                int prevValue = prevKeyframe.getIntValue();
                int nextValue = nextKeyframe.getIntValue();
                TypeEvaluator evaluator = this.mEvaluator;
                if (evaluator == null) {
                    return prevValue + (int)(intervalFraction * (nextValue - prevValue));
                } else {
                    return ((Number)evaluator.evaluate(intervalFraction, prevValue, nextValue)).intValue();
                }
            }
            prevKeyframe = nextKeyframe;
        }
        // shouldn't get here
        return ((Number)mKeyframes.get(this.mNumKeyframes - 1).getValue()).intValue();
    }

    @Override
    public IntKeyframeSet clone() {
        final ArrayList<Keyframe> keyframes = this.mKeyframes;
        int numKeyframes = this.mKeyframes.size();
        Keyframe.IntKeyframe[] newKeyframes = new Keyframe.IntKeyframe[numKeyframes];
        for (int i = 0; i < numKeyframes; ++i) {
            newKeyframes[i] = (Keyframe.IntKeyframe) keyframes.get(i).clone();
        }
        IntKeyframeSet newSet = new IntKeyframeSet(newKeyframes);
        return newSet;
    }
}
