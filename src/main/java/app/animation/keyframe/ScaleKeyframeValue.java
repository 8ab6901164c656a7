/*
 * Keeps a keyframe list in ValueHolder and builds a GenerateQueryRegisterUseCase from it.
 * AnimatableProperties uses this type for five of its fields and SplitDimensionValue uses it for
 * each axis.
 */
package app.animation.keyframe;

import animators.AnimationListener;
import animators.GenerateQueryRegisterUseCase;

import app.animation.Keyframe2;

import holders.ValueHolder;

import java.util.List;

public class ScaleKeyframeValue extends ValueHolder {
    public ScaleKeyframeValue(List<Keyframe2> keyframes) {
        super(keyframes, 3);
    }

    @Override
    public AnimationListener createValue() {
        return new GenerateQueryRegisterUseCase((List) this.value);
    }

    @Override
    public List getKeyframes() {
        return (List) this.value;
    }
}
