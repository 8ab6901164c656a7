package app.article;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class PageBuilder extends GeneratedMessageLite.Builder implements ContentOrBuilder {

    public PageBuilder clearHeader() {
        J5();
        Range2.clearHeader((Range2) this.b);
        return this;
    }

    @Override
    public Text getBody() {
        return ((Range2) this.b).getBody();
    }

    public PageBuilder clearBody() {
        J5();
        Range2.clearBody((Range2) this.b);
        return this;
    }

    @Override
    public boolean hasFlag() {
        return ((Range2) this.b).hasFlag();
    }

    @Override
    public boolean hasTitle() {
        return ((Range2) this.b).hasTitle();
    }

    @Override
    public Text getTitle() {
        return ((Range2) this.b).getTitle();
    }

    public PageBuilder clearAuthor() {
        J5();
        Range2.clearAuthor((Range2) this.b);
        return this;
    }

    public PageBuilder clearTitle() {
        J5();
        Range2.clearTitle((Range2) this.b);
        return this;
    }

    @Override
    public boolean hasBody() {
        return ((Range2) this.b).hasBody();
    }

    @Override
    public String getSummary() {
        return ((Range2) this.b).getSummary();
    }

    public PageBuilder clearSummary() {
        J5();
        Range2.clearSummary((Range2) this.b);
        return this;
    }

    @Override
    public ActionMessage getParser() {
        return ((Range2) this.b).getParser();
    }

    public PageBuilder clearMeta() {
        J5();
        Range2.clearMeta((Range2) this.b);
        return this;
    }

    public PageBuilder mergeMeta(ActionMessage meta) {
        J5();
        Range2.mergeMeta((Range2) this.b, meta);
        return this;
    }

    public PageBuilder mergeHeader(ConfigMessage header) {
        J5();
        Range2.mergeHeader((Range2) this.b, header);
        return this;
    }

    public PageBuilder setTitle(Text title) {
        J5();
        Range2.setTitle((Range2) this.b, title);
        return this;
    }

    public PageBuilder setBody(Text body) {
        J5();
        Range2.setBody((Range2) this.b, body);
        return this;
    }

    public PageBuilder setMeta(ActionMessage meta) {
        J5();
        Range2.setMeta((Range2) this.b, meta);
        return this;
    }

    public PageBuilder(GeneratedMessageLite parent) {
        super(parent);
    }

    public PageBuilder setMeta(ActionMessageBuilder meta) {
        J5();
        Range2.setMeta((Range2) this.b, (ActionMessage) meta.build());
        return this;
    }

    @Override
    public ByteString getSummaryBytes() {
        return ((Range2) this.b).getSummaryBytes();
    }

    public PageBuilder setHeader(ConfigMessage header) {
        J5();
        Range2.setHeader((Range2) this.b, header);
        return this;
    }

    public PageBuilder setHeader(ConfigBuilder header) {
        J5();
        Range2.setHeader((Range2) this.b, (ConfigMessage) header.build());
        return this;
    }

    @Override
    public String getAuthor() {
        return ((Range2) this.b).getAuthor();
    }

    public PageBuilder setTitle(TextBuilder value) {
        J5();
        Range2.setTitle((Range2) this.b, (Text) value.build());
        return this;
    }

    @Override
    public ByteString getAuthorBytes() {
        return ((Range2) this.b).getAuthorBytes();
    }

    public PageBuilder setAuthor(String value) {
        J5();
        Range2.setAuthor((Range2) this.b, value);
        return this;
    }

    public PageBuilder setAuthorBytes(ByteString value) {
        J5();
        Range2.setAuthorBytes((Range2) this.b, value);
        return this;
    }

    @Override
    public ConfigMessage getHeader() {
        return ((Range2) this.b).getHeader();
    }

    public PageBuilder mergeTitle(Text value) {
        J5();
        Range2.mergeTitle((Range2) this.b, value);
        return this;
    }

    @Override
    public boolean hasMeta() {
        return ((Range2) this.b).hasMeta();
    }

    public PageBuilder setBody(TextBuilder value) {
        J5();
        Range2.setBody((Range2) this.b, (Text) value.build());
        return this;
    }

    public PageBuilder setSummary(String value) {
        J5();
        Range2.setSummary((Range2) this.b, value);
        return this;
    }

    public PageBuilder setSummaryBytes(ByteString value) {
        J5();
        Range2.setSummaryBytes((Range2) this.b, value);
        return this;
    }

    public PageBuilder mergeBody(Text value) {
        J5();
        Range2.mergeBody((Range2) this.b, value);
        return this;
    }
}
