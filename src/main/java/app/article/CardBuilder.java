package app.article;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class CardBuilder extends GeneratedMessageLite.Builder implements FilterOrBuilder {
    public CardBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public boolean hasFlag() {
        return ((Filter) this.b).hasFlag();
    }

    public CardBuilder clearAction() {
        J5();
        Filter.clearAction((Filter) this.b);
        return this;
    }

    public CardBuilder clearBody() {
        J5();
        Filter.clearBody((Filter) this.b);
        return this;
    }

    public CardBuilder clearTitle() {
        J5();
        Filter.clearTitle((Filter) this.b);
        return this;
    }

    @Override
    public Text getBody() {
        return ((Filter) this.b).getBody();
    }

    @Override
    public boolean hasBody() {
        return ((Filter) this.b).hasBody();
    }

    @Override
    public Text getTitle() {
        return ((Filter) this.b).getTitle();
    }

    public CardBuilder setBody(Text value) {
        J5();
        Filter.setBody2((Filter) this.b, value);
        return this;
    }

    public CardBuilder setTitle(Text value) {
        J5();
        Filter.setTitle((Filter) this.b, value);
        return this;
    }

    public CardBuilder mergeBody(Text value) {
        J5();
        Filter.mergeBody((Filter) this.b, value);
        return this;
    }

    public CardBuilder clearFlag() {
        J5();
        Filter.clearFlag((Filter) this.b);
        return this;
    }

    public CardBuilder setBody(TextBuilder builderForValue) {
        J5();
        Filter.setBody2((Filter) this.b, (Text) builderForValue.build());
        return this;
    }

    @Override
    public String getTag() {
        return ((Filter) this.b).getTag();
    }

    @Override
    public ByteString getTagBytes() {
        return ((Filter) this.b).getTagBytes();
    }

    public CardBuilder setTitle(TextBuilder builderForValue) {
        J5();
        Filter.setTitle2((Filter) this.b, (Text) builderForValue.build());
        return this;
    }

    public CardBuilder setTag(String value) {
        J5();
        Filter.setTag((Filter) this.b, value);
        return this;
    }

    public CardBuilder setTagBytes(ByteString value) {
        J5();
        Filter.setTagBytes((Filter) this.b, value);
        return this;
    }

    public CardBuilder setTitle2(Text value) {
        J5();
        Filter.setTitle2((Filter) this.b, value);
        return this;
    }

    @Override
    public boolean hasAction() {
        return ((Filter) this.b).hasAction();
    }

    public CardBuilder setAction(ActionMessage value) {
        J5();
        Filter.setAction((Filter) this.b, value);
        return this;
    }

    public CardBuilder setAction(ActionMessageBuilder builderForValue) {
        J5();
        Filter.setAction2((Filter) this.b, (ActionMessage) builderForValue.build());
        return this;
    }

    public CardBuilder clearLink() {
        J5();
        Filter.clearLink((Filter) this.b);
        return this;
    }

    @Override
    public ActionMessage getAction() {
        return ((Filter) this.b).getAction();
    }

    public CardBuilder setAction2(ActionMessage value) {
        J5();
        Filter.setAction2((Filter) this.b, value);
        return this;
    }

    @Override
    public String getLink() {
        return ((Filter) this.b).getLink();
    }

    @Override
    public ByteString getLinkBytes() {
        return ((Filter) this.b).getLinkBytes();
    }

    public CardBuilder setLink(String value) {
        J5();
        Filter.setLink((Filter) this.b, value);
        return this;
    }

    public CardBuilder setLinkBytes(ByteString value) {
        J5();
        Filter.setLinkBytes((Filter) this.b, value);
        return this;
    }
}
