/*
 * Contract for keyframed values that build an animation, list keyframes and report static status.
 */
package app.animation.keyframe;

import animators.AnimationListener;

import app.animation.Keyframe2;

import java.util.List;

public interface AnimatableValue {
    AnimationListener createValue();

    List<Keyframe2> getKeyframes();

    boolean isStatic();
}
