/*
 * Bundles up to nine animatable values for a layer (position, path, size, scale, rotation, skew,
 * opacity, width and height) in final fields. A constructor sets them once and getters read them
 * back. Any field may be null, and createLayer hands the whole bundle to ItemListOrBuilder.
 */
package app.animation.keyframe;

import animators.ItemListOrBuilder;

import drawing.DrawContent;

import layers.RenderLayer;

import model.ContentFactory;

import rendering.FileUtil;

public class AnimatableProperties implements ContentFactory {
    public final StaticKeyframeValue position;
    public final ScaleKeyframeValue opacityValue;
    public final TextKeyframeValue sizeValue;
    public final AnimatableValue pathValue;
    public final ScaleKeyframeValue scaleValue;
    public final PointKeyframeValue rotationValue;
    public final ScaleKeyframeValue skewValue;
    public final ScaleKeyframeValue widthValue;
    public final ScaleKeyframeValue heightValue;

    /**
     * Sets all nine fields to null, so every getter on such an instance returns null and callers
     * must check before calling createValue.
     */
    public AnimatableProperties() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Arguments run position, path, size, scale, rotation, skew, opacity, width, height, which
     * differs from the field order; five share the ScaleKeyframeValue type, so swapped arguments
     * still compile.
     */
    public AnimatableProperties(StaticKeyframeValue position, AnimatableValue pathValue, TextKeyframeValue sizeValue, ScaleKeyframeValue scaleValue, PointKeyframeValue rotationValue, ScaleKeyframeValue skewValue, ScaleKeyframeValue opacityValue, ScaleKeyframeValue widthValue, ScaleKeyframeValue heightValue) {
        this.position = position;
        this.pathValue = pathValue;
        this.sizeValue = sizeValue;
        this.scaleValue = scaleValue;
        this.rotationValue = rotationValue;
        this.skewValue = skewValue;
        this.opacityValue = opacityValue;
        this.widthValue = widthValue;
        this.heightValue = heightValue;
    }

    @Override
    public DrawContent createContent(FileUtil drawable, RenderLayer layer) {
        return null;
    }

    /**
     * Each call makes a new ItemListOrBuilder over this same instance; since the fields are final,
     * every builder sees the same values.
     */
    public ItemListOrBuilder createLayer() {
        return new ItemListOrBuilder(this);
    }

    public StaticKeyframeValue getPosition() {
        return this.position;
    }

    public ScaleKeyframeValue getOpacity() {
        return this.opacityValue;
    }

    public PointKeyframeValue getRotation() {
        return this.rotationValue;
    }

    public AnimatableValue getPathValue() {
        return this.pathValue;
    }

    public ScaleKeyframeValue getScale() {
        return this.scaleValue;
    }

    public TextKeyframeValue getSize() {
        return this.sizeValue;
    }

    public ScaleKeyframeValue getWidth() {
        return this.widthValue;
    }

    public ScaleKeyframeValue getHeight() {
        return this.heightValue;
    }

    public ScaleKeyframeValue getSkew() {
        return this.skewValue;
    }
}
