/*
 * Mutable builder over a Cover message. Getters read the wrapped instance directly. Every mutator
 * first calls copyOnWrite so the change lands on a private copy rather than on a message already
 * handed out, then delegates to a static Cover mutator and returns this for chaining. Its read
 * accessors satisfy ItemOrBuilder.
 */
package app.article;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemBuilder extends GeneratedMessageLite.Builder implements ItemOrBuilder {

    public ItemBuilder clearNested() {
        copyOnWrite();
        Cover.clearNested((Cover) instance);
        return this;
    }

    @Override
    public boolean hasFlag() {
        return ((Cover) instance).hasFlag();
    }

    public ItemBuilder clearFlag() {
        copyOnWrite();
        Cover.clearFlag((Cover) instance);
        return this;
    }

    public ItemBuilder mergeNested(ActionMessage actionContent) {
        copyOnWrite();
        Cover.mergeNested((Cover) instance, actionContent);
        return this;
    }

    public ItemBuilder setNested(ActionMessage nested) {
        copyOnWrite();
        Cover.setNested((Cover) instance, nested);
        return this;
    }

    public ItemBuilder setNested(ActionMessageBuilder nested) {
        copyOnWrite();
        // The builder argument is built now, so edits made to it after this call do not reach this
        // message.
        Cover.setNested((Cover) instance, (ActionMessage) nested.build());
        return this;
    }

    @Override
    public String getName() {
        return ((Cover) instance).getName();
    }

    public ItemBuilder setName(String value) {
        copyOnWrite();
        Cover.setName((Cover) instance, value);
        return this;
    }

    @Override
    public ByteString getData() {
        return ((Cover) instance).getData();
    }

    public ItemBuilder setData(ByteString value) {
        copyOnWrite();
        Cover.setData((Cover) instance, value);
        return this;
    }

    /**
     * The parent is passed to GeneratedMessageLite.Builder, which uses it as the default message
     * this builder starts from.
     */
    public ItemBuilder(GeneratedMessageLite parent) {
        super(parent);
    }

    @Override
    public ActionMessage getNested() {
        return ((Cover) instance).getNested();
    }
}
