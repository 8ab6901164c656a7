/*
 * Holds a value for an animation and can report a change to a keyframe animation. Callers ask for
 * a value at a given progress, which runs through getValue, and setValue stores a new value and
 * calls notifyListeners on the listener, if one is set.
 */
package app.animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieFrameInfo;

public class AnimatedValue {
    public BaseKeyframeAnimation animationListener;
    /**
     * One instance is reused by every getValueAtProgress call, so the frame info that getValue
     * receives is overwritten by the next call.
     */
    public final LottieFrameInfo valueCalculator = new LottieFrameInfo();
    public Object value = null;

    public AnimatedValue() {
    }

    /**
     * The base version ignores the frame info and returns the stored value; subclasses can
     * override it to compute a value from that info.
     */
    public Object getValue(LottieFrameInfo keyframeAnimation) {
        return this.value;
    }

    public final Object getValueAtProgress(float raw, float rawPrevious, Object item, Object itemPrevious, float animatedProgressRaw, float progressPrevious, float animatedProgress) {
        return getValue(this.valueCalculator.set(raw, rawPrevious, item, itemPrevious, animatedProgressRaw, progressPrevious, animatedProgress));
    }

    public final void setListener(BaseKeyframeAnimation animationListener) {
        this.animationListener = animationListener;
    }

    public final void setValue(Object value) {
        this.value = value;
        BaseKeyframeAnimation animationListener = this.animationListener;
        if (animationListener != null) {
            animationListener.notifyListeners();
        }
    }

    /**
     * Starts with a fixed value and no listener; setListener must be called before setValue can
     * notify anything.
     */
    public AnimatedValue(Object value) {
        this.value = value;
    }
}
