/*
 * Builds a PointAnimation from the held value cast to a List. The keyframe constructor passes the
 * list with 3 to ValueHolder, while the no-argument one passes Integer.valueOf(100).
 */
package app.animation.keyframe;

import animators.AnimationListener;
import animators.PointAnimation;

import app.animation.Keyframe2;

import holders.ValueHolder;

import java.util.List;

public class PointKeyframeValue extends ValueHolder {
    public PointKeyframeValue() {
        super(Integer.valueOf(100));
    }

    public PointKeyframeValue(List<Keyframe2> keyframes) {
        super(keyframes, 3);
    }

    @Override
    public AnimationListener createValue() {
        return new PointAnimation((List) this.value);
    }

    @Override
    public List getKeyframes() {
        return (List) this.value;
    }
}
