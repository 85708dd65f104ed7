package unnamed;

import android.view.animation.Interpolator;

/** A value at a fraction of an animation; the interpolator shapes the interval up to it. */
public abstract class Keyframe implements Cloneable {
    float mFraction;
    Interpolator mInterpolator;

    public float getFraction() {
        return mFraction;
    }

    public Interpolator getInterpolator() {
        return mInterpolator;
    }

    public abstract Object getValue();

    @Override
    public abstract Keyframe clone();

    /** A keyframe holding an int. */
    public static class IntKeyframe extends Keyframe {
        private final int mValue;

        public IntKeyframe(float fraction, int value) {
            mFraction = fraction;
            mValue = value;
        }

        public int getIntValue() {
            return mValue;
        }

        @Override
        public Object getValue() {
            return mValue;
        }

        @Override
        public IntKeyframe clone() {
            IntKeyframe clone = new IntKeyframe(mFraction, mValue);
            clone.mInterpolator = mInterpolator;
            return clone;
        }
    }
}
