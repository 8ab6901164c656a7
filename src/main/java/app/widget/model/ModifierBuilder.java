/*
 * Builds a Modifier2 protobuf-lite message with corners, bounds, padding, margin, border and
 * shadow submessages plus an element type. has and get calls read the builder's instance directly.
 * Every write calls copyOnWrite(), then a static Modifier2 helper, and returns this for chaining.
 * Each of the six submessage fields has three writers: an overload taking the message, which calls
 * the Modifier2 merge helper; a *2 variant taking the message, which calls the set helper; and an
 * overload taking a builder, whose build() result is cast to the field's message type and passed
 * to the set helper.
 */
package app.widget.model;

import androidx.glance.appwidget.protobuf.GeneratedMessageLite;

public final class ModifierBuilder extends GeneratedMessageLite.Builder implements ModifierOrBuilder {

    @Override // app.widget.model.ModifierOrBuilder
    public boolean hasBorder() {
        return ((Modifier2) this.instance).hasBorder();
    }

    @Override // app.widget.model.ModifierOrBuilder
    public boolean hasShadow() {
        return ((Modifier2) this.instance).hasShadow();
    }

    @Override // app.widget.model.ModifierOrBuilder
    public boolean hasMargin() {
        return ((Modifier2) this.instance).hasMargin();
    }

    public ModifierBuilder clearPadding() {
        // Clearing also goes through copyOnWrite(), so a message already produced by build() keeps
        // the field.
        copyOnWrite();
        Modifier2.clearPadding((Modifier2) this.instance);
        return this;
    }

    public ModifierBuilder clearMargin() {
        copyOnWrite();
        Modifier2.clearMargin((Modifier2) this.instance);
        return this;
    }

    public ModifierBuilder clearBorder() {
        copyOnWrite();
        Modifier2.clearBorder((Modifier2) this.instance);
        return this;
    }

    @Override // app.widget.model.ModifierOrBuilder
    public Border getBorder() {
        // This getter only forwards Modifier2.getBorder(). Use hasBorder() to learn whether a
        // border is actually present.
        return ((Modifier2) this.instance).getBorder();
    }

    @Override // app.widget.model.ModifierOrBuilder
    public boolean hasBounds() {
        return ((Modifier2) this.instance).hasBounds();
    }

    @Override // app.widget.model.ModifierOrBuilder
    public Settings2 getPadding() {
        return ((Modifier2) this.instance).getPadding();
    }

    public ModifierBuilder clearCorners() {
        copyOnWrite();
        Modifier2.clearCorners((Modifier2) this.instance);
        return this;
    }

    @Override // app.widget.model.ModifierOrBuilder
    public boolean hasShadowValue() {
        // This calls Modifier2.hasShadowValue(), a different method from the hasShadow() check
        // above. This builder does not tie their answers together.
        return ((Modifier2) this.instance).hasShadowValue();
    }

    public ModifierBuilder clearBounds() {
        copyOnWrite();
        Modifier2.clearBounds((Modifier2) this.instance);
        return this;
    }

    @Override // app.widget.model.ModifierOrBuilder
    public Bounds getBounds() {
        return ((Modifier2) this.instance).getBounds();
    }

    public ModifierBuilder clearElementType() {
        copyOnWrite();
        Modifier2.clearElementType((Modifier2) this.instance);
        return this;
    }

    public ModifierBuilder clearShadow() {
        copyOnWrite();
        Modifier2.clearShadow((Modifier2) this.instance);
        return this;
    }

    public ModifierBuilder setCorners(Corners corners) {
        copyOnWrite();
        // This overload calls Modifier2.mergeCorners, while setCorners2 and the CornersBuilder
        // overload call Modifier2.setCorners. Choose the overload by which of those two helpers is
        // wanted. The message-taking setBounds, setPadding, setMargin, setBorder and setShadow
        // overloads follow the same merge route.
        Modifier2.mergeCorners((Modifier2) this.instance, corners);
        return this;
    }

    public ModifierBuilder setBounds(Bounds bounds) {
        copyOnWrite();
        Modifier2.mergeBounds((Modifier2) this.instance, bounds);
        return this;
    }

    public ModifierBuilder setPadding(Settings2 settings) {
        copyOnWrite();
        Modifier2.mergePadding((Modifier2) this.instance, settings);
        return this;
    }

    @Override // app.widget.model.ModifierOrBuilder
    public Margin getMargin() {
        return ((Modifier2) this.instance).getMargin();
    }

    public ModifierBuilder setMargin(Margin margin) {
        copyOnWrite();
        Modifier2.mergeMargin((Modifier2) this.instance, margin);
        return this;
    }

    public ModifierBuilder setBorder(Border border) {
        copyOnWrite();
        Modifier2.mergeBorder((Modifier2) this.instance, border);
        return this;
    }

    public ModifierBuilder setShadow(Shadow2 shadow2) {
        copyOnWrite();
        Modifier2.mergeShadow((Modifier2) this.instance, shadow2);
        return this;
    }

    @Override // app.widget.model.ModifierOrBuilder
    public ElementType getElementType() {
        return ((Modifier2) this.instance).getElementType();
    }

    public ModifierBuilder setCorners(CornersBuilder cornersBuilder) {
        copyOnWrite();
        // The passed builder is built at the moment of this call. Later changes to that builder do
        // not reach this modifier, because that builder copies its instance on its next write.
        Modifier2.setCorners((Modifier2) this.instance, (Corners) cornersBuilder.build());
        return this;
    }

    public ModifierBuilder setCorners2(Corners corners) {
        copyOnWrite();
        Modifier2.setCorners((Modifier2) this.instance, corners);
        return this;
    }

    public ModifierBuilder setBounds(ItemBuilder itemBuilder) {
        copyOnWrite();
        // The cast needs ItemBuilder.build() to return a Bounds; otherwise a ClassCastException is
        // thrown before anything is stored.
        Modifier2.setBounds((Modifier2) this.instance, (Bounds) itemBuilder.build());
        return this;
    }

    public ModifierBuilder setBounds2(Bounds bounds) {
        copyOnWrite();
        Modifier2.setBounds((Modifier2) this.instance, bounds);
        return this;
    }

    public ModifierBuilder setPadding(SettingsBuilder settingsBuilder) {
        copyOnWrite();
        Modifier2.setPadding((Modifier2) this.instance, (Settings2) settingsBuilder.build());
        return this;
    }

    @Override // app.widget.model.ModifierOrBuilder
    public boolean hasCorners() {
        return ((Modifier2) this.instance).hasCorners();
    }

    public ModifierBuilder setPadding2(Settings2 settings) {
        copyOnWrite();
        Modifier2.setPadding((Modifier2) this.instance, settings);
        return this;
    }

    public ModifierBuilder setMargin(OptionBuilder optionBuilder) {
        copyOnWrite();
        // As with bounds, OptionBuilder.build() must return a Margin for this cast to succeed.
        Modifier2.setMargin((Modifier2) this.instance, (Margin) optionBuilder.build());
        return this;
    }

    public ModifierBuilder setMargin2(Margin margin) {
        copyOnWrite();
        Modifier2.setMargin((Modifier2) this.instance, margin);
        return this;
    }

    @Override // app.widget.model.ModifierOrBuilder
    public Corners getCorners() {
        return ((Modifier2) this.instance).getCorners();
    }

    public ModifierBuilder setBorder(BorderBuilder borderBuilder) {
        copyOnWrite();
        Modifier2.setBorder((Modifier2) this.instance, (Border) borderBuilder.build());
        return this;
    }

    public ModifierBuilder setBorder2(Border border) {
        copyOnWrite();
        Modifier2.setBorder((Modifier2) this.instance, border);
        return this;
    }

    @Override // app.widget.model.ModifierOrBuilder
    public Shadow2 getShadow() {
        return ((Modifier2) this.instance).getShadow();
    }

    public ModifierBuilder setShadow(ShadowBuilder shadowBuilder) {
        copyOnWrite();
        Modifier2.setShadow((Modifier2) this.instance, (Shadow2) shadowBuilder.build());
        return this;
    }

    public ModifierBuilder setShadow2(Shadow2 shadow2) {
        copyOnWrite();
        Modifier2.setShadow((Modifier2) this.instance, shadow2);
        return this;
    }

    /**
     * The caller supplies the default Modifier2, and the superclass constructor starts the builder
     * from it.
     */
    public ModifierBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
