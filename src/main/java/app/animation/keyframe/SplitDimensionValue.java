/*
 * Joins two separate scale values, one per axis, into one animatable value. createValue builds
 * each axis's own animation and passes both to SplitDimensionAnimation.
 */
package app.animation.keyframe;

import animators.AnimationListener;
import animators.SplitDimensionAnimation;

import app.animation.Keyframe2;

import java.util.List;

public class SplitDimensionValue implements AnimatableValue  {
    public final ScaleKeyframeValue xDimension;
    public final ScaleKeyframeValue yDimension;

    public SplitDimensionValue(ScaleKeyframeValue xDimension, ScaleKeyframeValue yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override
    public AnimationListener createValue() {
        return new SplitDimensionAnimation(this.xDimension.createValue(), this.yDimension.createValue());
    }

    /**
     * Two axes have no shared keyframe list, so this always throws; read xDimension or yDimension
     * directly.
     */
    @Override
    public List<Keyframe2> getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    /**
     * True only when both axes are static; one animated axis makes the whole value animated.
     */
    @Override
    public boolean isStatic() {
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }
}
