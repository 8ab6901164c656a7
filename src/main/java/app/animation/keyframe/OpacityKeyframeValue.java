/*
 * Keeps a keyframe list in ValueHolder; createValue narrows its return type to ItemList, built
 * from the same list that getKeyframes returns.
 */
package app.animation.keyframe;

import animators.ItemList;

import app.animation.Keyframe2;

import holders.ValueHolder;

import java.util.List;

public class OpacityKeyframeValue extends ValueHolder {
    public OpacityKeyframeValue(List<Keyframe2> keyframes) {
        super(keyframes, 3);
    }

    @Override
    public List getKeyframes() {
        return (List) this.value;
    }

    @Override
    public ItemList createValue() {
        return new ItemList((List) this.value);
    }
}
