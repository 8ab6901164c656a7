/*
 * Mutable builder over a Range2 message that exposes it through ContentOrBuilder. Each getter and
 * has-method reads the current instance directly. Each set, merge and clear method first calls
 * copyOnWrite, so the edit goes to a private copy instead of a message that may already be shared.
 * It then forwards to the static Range2 mutator of the same name and returns this for chaining.
 * Title, body, header and meta accept a message, and their set methods also accept a builder.
 */
package app.article;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class PageBuilder extends GeneratedMessageLite.Builder implements ContentOrBuilder {

    public PageBuilder clearHeader() {
        copyOnWrite();
        // As in every clear method here, copyOnWrite must come before the Range2 call, or the
        // change would reach a message already built from this builder.
        Range2.clearHeader((Range2) instance);
        return this;
    }

    @Override
    public Text getBody() {
        return ((Range2) instance).getBody();
    }

    public PageBuilder clearBody() {
        copyOnWrite();
        Range2.clearBody((Range2) instance);
        return this;
    }

    @Override
    public boolean hasFlag() {
        return ((Range2) instance).hasFlag();
    }

    @Override
    public boolean hasTitle() {
        return ((Range2) instance).hasTitle();
    }

    @Override
    public Text getTitle() {
        return ((Range2) instance).getTitle();
    }

    public PageBuilder clearAuthor() {
        copyOnWrite();
        Range2.clearAuthor((Range2) instance);
        return this;
    }

    public PageBuilder clearTitle() {
        copyOnWrite();
        Range2.clearTitle((Range2) instance);
        return this;
    }

    @Override
    public boolean hasBody() {
        return ((Range2) instance).hasBody();
    }

    @Override
    public String getSummary() {
        return ((Range2) instance).getSummary();
    }

    public PageBuilder clearSummary() {
        copyOnWrite();
        Range2.clearSummary((Range2) instance);
        return this;
    }

    @Override
    public ActionMessage getParser() {
        return ((Range2) instance).getParser();
    }

    public PageBuilder clearMeta() {
        copyOnWrite();
        Range2.clearMeta((Range2) instance);
        return this;
    }

    public PageBuilder mergeMeta(ActionMessage meta) {
        copyOnWrite();
        Range2.mergeMeta((Range2) instance, meta);
        return this;
    }

    public PageBuilder mergeHeader(ConfigMessage header) {
        copyOnWrite();
        Range2.mergeHeader((Range2) instance, header);
        return this;
    }

    public PageBuilder setTitle(Text title) {
        copyOnWrite();
        Range2.setTitle((Range2) instance, title);
        return this;
    }

    /**
     * setBody replaces the body through Range2.setBody, while mergeBody forwards to
     * Range2.mergeBody instead.
     */
    public PageBuilder setBody(Text body) {
        copyOnWrite();
        Range2.setBody((Range2) instance, body);
        return this;
    }

    public PageBuilder setMeta(ActionMessage meta) {
        copyOnWrite();
        Range2.setMeta((Range2) instance, meta);
        return this;
    }

    /**
     * The parent is passed to GeneratedMessageLite.Builder, which uses it as the default message
     * this builder starts from.
     */
    public PageBuilder(GeneratedMessageLite parent) {
        super(parent);
    }

    /**
     * The builder is built at this moment, so later edits to it do not reach this page; the same
     * holds for the header, title and body builder overloads.
     */
    public PageBuilder setMeta(ActionMessageBuilder meta) {
        copyOnWrite();
        Range2.setMeta((Range2) instance, (ActionMessage) meta.build());
        return this;
    }

    /**
     * Bytes form of the summary; setSummary takes a String and setSummaryBytes takes a ByteString,
     * and both forward to Range2.
     */
    @Override
    public ByteString getSummaryBytes() {
        return ((Range2) instance).getSummaryBytes();
    }

    public PageBuilder setHeader(ConfigMessage header) {
        copyOnWrite();
        Range2.setHeader((Range2) instance, header);
        return this;
    }

    public PageBuilder setHeader(ConfigBuilder header) {
        copyOnWrite();
        Range2.setHeader((Range2) instance, (ConfigMessage) header.build());
        return this;
    }

    @Override
    public String getAuthor() {
        return ((Range2) instance).getAuthor();
    }

    public PageBuilder setTitle(TextBuilder value) {
        copyOnWrite();
        Range2.setTitle((Range2) instance, (Text) value.build());
        return this;
    }

    @Override
    public ByteString getAuthorBytes() {
        return ((Range2) instance).getAuthorBytes();
    }

    public PageBuilder setAuthor(String value) {
        copyOnWrite();
        Range2.setAuthor((Range2) instance, value);
        return this;
    }

    /**
     * Takes the author as raw bytes; any check on their encoding is left to Range2.setAuthorBytes.
     */
    public PageBuilder setAuthorBytes(ByteString value) {
        copyOnWrite();
        Range2.setAuthorBytes((Range2) instance, value);
        return this;
    }

    @Override
    public ConfigMessage getHeader() {
        return ((Range2) instance).getHeader();
    }

    public PageBuilder mergeTitle(Text value) {
        copyOnWrite();
        Range2.mergeTitle((Range2) instance, value);
        return this;
    }

    @Override
    public boolean hasMeta() {
        return ((Range2) instance).hasMeta();
    }

    public PageBuilder setBody(TextBuilder value) {
        copyOnWrite();
        Range2.setBody((Range2) instance, (Text) value.build());
        return this;
    }

    /**
     * The value is passed on unchanged; whether null is rejected depends on Range2.setSummary.
     */
    public PageBuilder setSummary(String value) {
        copyOnWrite();
        Range2.setSummary((Range2) instance, value);
        return this;
    }

    public PageBuilder setSummaryBytes(ByteString value) {
        copyOnWrite();
        Range2.setSummaryBytes((Range2) instance, value);
        return this;
    }

    public PageBuilder mergeBody(Text value) {
        copyOnWrite();
        Range2.mergeBody((Range2) instance, value);
        return this;
    }
}
