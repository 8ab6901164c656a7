/*
 * Holds one value for an animation property. setValue stores a new value and, if a listener is
 * set, calls its j(). getValueAtProgress passes its seven progress arguments to the shared
 * valueCalculator through h() and hands that result to getValue. getValue returns the stored value
 * unless a subclass overrides it.
 */
package app.animation;

public class AnimatedValue {
    public X8.b_2 animationListener;
    public final g9.b_2 valueCalculator = new g9.b_2();
    public Object value = null;

    public AnimatedValue() {
    }

    public Object getValue(g9.b_2 keyframeAnimation) {
        return this.value;
    }

    public final Object getValueAtProgress(float raw, float rawPrevious, Object item, Object itemPrevious, float animatedProgressRaw, float progressPrevious, float animatedProgress) {
        return getValue(this.valueCalculator.h(raw, rawPrevious, item, itemPrevious, animatedProgressRaw, progressPrevious, animatedProgress));
    }

    public final void setListener(X8.b_2 animationListener) {
        this.animationListener = animationListener;
    }

    public final void setValue(Object value) {
        this.value = value;
        X8.b_2 animationListener = this.animationListener;
        if (animationListener != null) {
            animationListener.j();
        }
    }

    public AnimatedValue(Object value) {
        this.value = value;
    }
}
