/*
 * Builder for Filter messages carrying tag, link, title, body, action and flag values. Reads go
 * straight to the wrapped Filter, so they show changes not yet built. Each mutator first calls
 * copyOnWrite, which gives the builder its own copy if build() has already handed out the current
 * one, then forwards to a static Filter method and returns this. Overloads taking a TextBuilder or
 * ActionMessageBuilder call build() on it right away and store that message, so later edits to the
 * passed builder are not seen here.
 */
package app.article;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class CardBuilder extends GeneratedMessageLite.Builder implements FilterOrBuilder {
    public CardBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public boolean hasFlag() {
        return ((Filter) instance).hasFlag();
    }

    public CardBuilder clearAction() {
        copyOnWrite();
        Filter.clearAction((Filter) instance);
        return this;
    }

    public CardBuilder clearBody() {
        copyOnWrite();
        Filter.clearBody((Filter) instance);
        return this;
    }

    public CardBuilder clearTitle() {
        copyOnWrite();
        Filter.clearTitle((Filter) instance);
        return this;
    }

    @Override
    public Text getBody() {
        return ((Filter) instance).getBody();
    }

    @Override
    public boolean hasBody() {
        return ((Filter) instance).hasBody();
    }

    @Override
    public Text getTitle() {
        return ((Filter) instance).getTitle();
    }

    /**
     * Both setBody overloads forward to Filter.setBody2.
     */
    public CardBuilder setBody(Text value) {
        copyOnWrite();
        Filter.setBody2((Filter) instance, value);
        return this;
    }

    /**
     * Forwards to Filter.setTitle, whereas setTitle(TextBuilder) and setTitle2 both forward to
     * Filter.setTitle2.
     */
    public CardBuilder setTitle(Text value) {
        copyOnWrite();
        Filter.setTitle((Filter) instance, value);
        return this;
    }

    public CardBuilder mergeBody(Text value) {
        copyOnWrite();
        Filter.mergeBody((Filter) instance, value);
        return this;
    }

    public CardBuilder clearFlag() {
        copyOnWrite();
        Filter.clearFlag((Filter) instance);
        return this;
    }

    public CardBuilder setBody(TextBuilder builderForValue) {
        copyOnWrite();
        // The cast requires the built message to be a Text; any other type throws
        // ClassCastException.
        Filter.setBody2((Filter) instance, (Text) builderForValue.build());
        return this;
    }

    @Override
    public String getTag() {
        return ((Filter) instance).getTag();
    }

    @Override
    public ByteString getTagBytes() {
        return ((Filter) instance).getTagBytes();
    }

    public CardBuilder setTitle(TextBuilder builderForValue) {
        copyOnWrite();
        Filter.setTitle2((Filter) instance, (Text) builderForValue.build());
        return this;
    }

    public CardBuilder setTag(String value) {
        copyOnWrite();
        Filter.setTag((Filter) instance, value);
        return this;
    }

    public CardBuilder setTagBytes(ByteString value) {
        copyOnWrite();
        Filter.setTagBytes((Filter) instance, value);
        return this;
    }

    public CardBuilder setTitle2(Text value) {
        copyOnWrite();
        Filter.setTitle2((Filter) instance, value);
        return this;
    }

    @Override
    public boolean hasAction() {
        return ((Filter) instance).hasAction();
    }

    /**
     * Forwards to Filter.setAction, whereas setAction(ActionMessageBuilder) and setAction2 both
     * forward to Filter.setAction2.
     */
    public CardBuilder setAction(ActionMessage value) {
        copyOnWrite();
        Filter.setAction((Filter) instance, value);
        return this;
    }

    public CardBuilder setAction(ActionMessageBuilder builderForValue) {
        copyOnWrite();
        // Stores the message as built at this call; the passed builder can go on being edited
        // without affecting this Filter.
        Filter.setAction2((Filter) instance, (ActionMessage) builderForValue.build());
        return this;
    }

    public CardBuilder clearLink() {
        copyOnWrite();
        Filter.clearLink((Filter) instance);
        return this;
    }

    @Override
    public ActionMessage getAction() {
        return ((Filter) instance).getAction();
    }

    public CardBuilder setAction2(ActionMessage value) {
        copyOnWrite();
        Filter.setAction2((Filter) instance, value);
        return this;
    }

    @Override
    public String getLink() {
        return ((Filter) instance).getLink();
    }

    @Override
    public ByteString getLinkBytes() {
        return ((Filter) instance).getLinkBytes();
    }

    public CardBuilder setLink(String value) {
        copyOnWrite();
        Filter.setLink((Filter) instance, value);
        return this;
    }

    public CardBuilder setLinkBytes(ByteString value) {
        copyOnWrite();
        Filter.setLinkBytes((Filter) instance, value);
        return this;
    }
}
