/*
 * Holds point keyframes and chooses the animation type from the first keyframe.
 */
package app.animation.keyframe;

import animators.AnimationListener;
import animators.PathPointAnimation;
import animators.SimpleKeyframeAnimation;

import app.animation.Keyframe2;

import android.graphics.PointF;

import java.util.Collections;
import java.util.List;

public class StaticKeyframeValue implements AnimatableValue {
    public final List<Keyframe2> keyframes;

    /**
     * The default is a single keyframe at (0, 0) in an immutable singleton list.
     */
    public StaticKeyframeValue() {
        this.keyframes = Collections.singletonList(new Keyframe2(new PointF(0.0f, 0.0f)));
    }

    public StaticKeyframeValue(List<Keyframe2> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public AnimationListener createValue() {
        // A hold first keyframe gives SimpleKeyframeAnimation, otherwise PathPointAnimation; an
        // empty list makes get(0) throw.
        return this.keyframes.get(0).isHold() ? new SimpleKeyframeAnimation(this.keyframes) : new PathPointAnimation(this.keyframes);
    }

    @Override
    public List<Keyframe2> getKeyframes() {
        return this.keyframes;
    }

    @Override
    public boolean isStatic() {
        // Checking the size first keeps an empty list from reaching get(0), so empty gives false.
        // Two hold keyframes still count as animated.
        return this.keyframes.size() == 1 && this.keyframes.get(0).isHold();
    }
}
