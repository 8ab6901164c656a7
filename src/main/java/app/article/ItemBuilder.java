package app.article;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemBuilder extends GeneratedMessageLite.Builder implements ItemOrBuilder {

    public ItemBuilder clearNested() {
        J5();
        Cover.clearNested((Cover) this.b);
        return this;
    }

    @Override
    public boolean hasFlag() {
        return ((Cover) this.b).hasFlag();
    }

    public ItemBuilder clearFlag() {
        J5();
        Cover.clearFlag((Cover) this.b);
        return this;
    }

    public ItemBuilder mergeNested(ActionMessage actionContent) {
        J5();
        Cover.mergeNested((Cover) this.b, actionContent);
        return this;
    }

    public ItemBuilder setNested(ActionMessage nested) {
        J5();
        Cover.setNested((Cover) this.b, nested);
        return this;
    }

    public ItemBuilder setNested(ActionMessageBuilder nested) {
        J5();
        Cover.setNested((Cover) this.b, (ActionMessage) nested.build());
        return this;
    }

    @Override
    public String getName() {
        return ((Cover) this.b).getName();
    }

    public ItemBuilder setName(String value) {
        J5();
        Cover.setName((Cover) this.b, value);
        return this;
    }

    @Override
    public ByteString getData() {
        return ((Cover) this.b).getData();
    }

    public ItemBuilder setData(ByteString value) {
        J5();
        Cover.setData((Cover) this.b, value);
        return this;
    }

    public ItemBuilder(GeneratedMessageLite parent) {
        super(parent);
    }

    @Override
    public ActionMessage getNested() {
        return ((Cover) this.b).getNested();
    }
}
