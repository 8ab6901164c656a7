/*
 * Keeps a keyframe list in ValueHolder and builds a CipherValidator from it; createValue and
 * getKeyframes both cast the held value back to an unchecked List.
 */
package app.animation.keyframe;

import animators.AnimationListener;
import animators.CipherValidator;

import app.animation.Keyframe2;

import holders.ValueHolder;

import java.util.List;

public class ShapeKeyframeValue extends ValueHolder {
    public ShapeKeyframeValue(List<Keyframe2> keyframes) {
        super(keyframes, 3);
    }

    @Override
    public AnimationListener createValue() {
        return new CipherValidator((List) this.value);
    }

    @Override
    public List getKeyframes() {
        return (List) this.value;
    }
}
