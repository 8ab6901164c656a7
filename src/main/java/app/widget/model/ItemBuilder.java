/*
 * Chainable builder over a Bounds message. Each getter casts b to Bounds and returns one field:
 * count, extra bytes, icon bytes, label or name. Each setter or clear first calls R0, then passes
 * b to the static Bounds method of the same name, and returns this so calls can be chained. There
 * are clear methods for count, icon bytes and label.
 */
package app.widget.model;

import androidx.glance.appwidget.protobuf.ByteString;
import androidx.glance.appwidget.protobuf.GeneratedMessageLite;
import androidx.glance.appwidget.protobuf.a0_2;

public final class ItemBuilder extends a0_2 implements ItemOrBuilder {
    /**
     * In every mutator, R0 runs before the Bounds call, so each change happens after whatever R0
     * does; keep that order when adding a field.
     */
    public ItemBuilder clearCount() {
        R0();
        Bounds.clearCount((Bounds) this.b);
        return this;
    }

    public ItemBuilder clearIconBytes() {
        R0();
        Bounds.clearIconBytes((Bounds) this.b);
        return this;
    }

    public ItemBuilder clearLabel() {
        R0();
        Bounds.clearLabel((Bounds) this.b);
        return this;
    }

    @Override // app.widget.model.ItemOrBuilder
    public int getCount() {
        return ((Bounds) this.b).getCount();
    }

    @Override // app.widget.model.ItemOrBuilder
    public ByteString getExtraBytes() {
        return ((Bounds) this.b).getExtraBytes();
    }

    @Override // app.widget.model.ItemOrBuilder
    public ByteString getIconBytes() {
        return ((Bounds) this.b).getIconBytes();
    }

    @Override // app.widget.model.ItemOrBuilder
    public String getLabel() {
        return ((Bounds) this.b).getLabel();
    }

    @Override // app.widget.model.ItemOrBuilder
    public String getName() {
        return ((Bounds) this.b).getName();
    }

    public ItemBuilder setCount(int count) {
        R0();
        Bounds.setCount((Bounds) this.b, count);
        return this;
    }

    public ItemBuilder setExtraBytes(ByteString value) {
        R0();
        Bounds.setExtraBytes((Bounds) this.b, value);
        return this;
    }

    public ItemBuilder setIconBytes(ByteString value) {
        R0();
        Bounds.setIconBytes((Bounds) this.b, value);
        return this;
    }

    public ItemBuilder setLabel(String value) {
        R0();
        Bounds.setLabel((Bounds) this.b, value);
        return this;
    }

    public ItemBuilder setName(String value) {
        R0();
        Bounds.setName((Bounds) this.b, value);
        return this;
    }

    /**
     * Every method here casts b to Bounds, so unless b holds a Bounds, each call throws
     * ClassCastException.
     */
    public ItemBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
