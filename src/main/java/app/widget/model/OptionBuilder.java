/*
 * Chainable builder over a Margin message, built the same way as ItemBuilder. Getters cast b to
 * Margin and return count, extra bytes, icon bytes or name. Each setter and clear calls R0, passes
 * b to the static Margin method of the same name, and returns this. There are clear methods for
 * count, extra bytes and icon bytes.
 */
package app.widget.model;

import androidx.glance.appwidget.protobuf.ByteString;
import androidx.glance.appwidget.protobuf.GeneratedMessageLite;
import androidx.glance.appwidget.protobuf.a0_2;

public final class OptionBuilder extends a0_2 implements OptionOrBuilder {
    public OptionBuilder clearCount() {
        R0();
        Margin.clearCount((Margin) this.b);
        return this;
    }

    public OptionBuilder clearExtraBytes() {
        R0();
        Margin.clearExtraBytes((Margin) this.b);
        return this;
    }

    public OptionBuilder clearIconBytes() {
        R0();
        Margin.clearIconBytes((Margin) this.b);
        return this;
    }

    @Override // app.widget.model.OptionOrBuilder
    public int getCount() {
        return ((Margin) this.b).getCount();
    }

    @Override // app.widget.model.OptionOrBuilder
    public ByteString getExtraBytes() {
        return ((Margin) this.b).getExtraBytes();
    }

    @Override // app.widget.model.OptionOrBuilder
    public ByteString getIconBytes() {
        return ((Margin) this.b).getIconBytes();
    }

    @Override // app.widget.model.OptionOrBuilder
    public String getName() {
        return ((Margin) this.b).getName();
    }

    /**
     * The count is not checked here, so zero and negative values reach Margin.setCount exactly as
     * given.
     */
    public OptionBuilder setCount(int count) {
        R0();
        Margin.setCount((Margin) this.b, count);
        return this;
    }

    public OptionBuilder setExtraBytes(ByteString value) {
        R0();
        Margin.setExtraBytes((Margin) this.b, value);
        return this;
    }

    public OptionBuilder setIconBytes(ByteString value) {
        R0();
        Margin.setIconBytes((Margin) this.b, value);
        return this;
    }

    public OptionBuilder setName(String value) {
        R0();
        Margin.setName((Margin) this.b, value);
        return this;
    }

    /**
     * Every method casts b to Margin, so unless b holds a Margin, each call throws
     * ClassCastException.
     */
    public OptionBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
