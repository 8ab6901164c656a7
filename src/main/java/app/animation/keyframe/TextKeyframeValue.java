/*
 * Builds a TextAnimation from the held value cast to a List. One constructor stores a single
 * TextDocument, and the other stores a keyframe list with 3.
 */
package app.animation.keyframe;

import animators.AnimationListener;
import animators.TextAnimation;

import app.animation.Keyframe2;
import app.animation.TextDocument;

import holders.ValueHolder;

import java.util.List;

public class TextKeyframeValue extends ValueHolder {
    public TextKeyframeValue(TextDocument document) {
        super(document);
    }

    public TextKeyframeValue(List<Keyframe2> keyframes) {
        super(keyframes, 3);
    }

    @Override
    public AnimationListener createValue() {
        return new TextAnimation((List) this.value);
    }

    @Override
    public List getKeyframes() {
        return (List) this.value;
    }
}
