/*
 * Keeps a keyframe list in ValueHolder and builds a SimpleKeyframeAnimation from it; createValue
 * and getKeyframes both cast the held value back to an unchecked List.
 */
package app.animation.keyframe;

import animators.AnimationListener;
import animators.SimpleKeyframeAnimation;

import app.animation.Keyframe2;

import holders.ValueHolder;

import java.util.List;

public class ColorKeyframeValue extends ValueHolder {
    public ColorKeyframeValue(List<Keyframe2> keyframes) {
        super(keyframes, 3);
    }

    @Override
    public AnimationListener createValue() {
        return new SimpleKeyframeAnimation((List) this.value);
    }

    @Override
    public List getKeyframes() {
        return (List) this.value;
    }
}
