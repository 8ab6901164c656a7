/*
 * Mutable builder for an Article message. Read methods forward to the Article held in the
 * inherited instance field. Each setter or clear method first calls copyOnWrite, then hands that
 * instance to a static Article method, and returns this so calls can be chained. Overloads that
 * take a builder call its build() and store the resulting message. Every accessor and mutator
 * casts instance to Article, so the builder has to be created around an Article.
 */
package app.article;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Implements PageOrBuilder2, so callers typed against that interface can read fields while the
 * message is still being built.
 */
public final class ArticleBuilder extends GeneratedMessageLite.Builder implements PageOrBuilder2
{
    @Override
    public boolean hasCover ()
    {
        // Reads the current state, including changes already made through this builder's setters,
        // without building a message.
        return ((Article) instance).hasCover();
    }

    @Override
    public String getSubtitle ()
    {
        return ((Article) instance).getSubtitle();
    }

    @Override
    public boolean hasFooter ()
    {
        return ((Article) instance).hasFooter();
    }

    @Override
    public ActionMessage getFooterBuilder ()
    {
        // Returns the value held by the current instance as it is; this method creates no builder.
        return ((Article) instance).getFooterBuilder();
    }

    @Override
    public ByteString getSubtitleBytes ()
    {
        return ((Article) instance).getSubtitleBytes();
    }

    public ArticleBuilder clearImage ()
    {
        // copyOnWrite must come before the mutation: it gives this builder its own mutable
        // instance, so a message already returned by build() keeps its fields.
        copyOnWrite();
        Article.clearImage((Article) instance);
        return this;
    }

    public ArticleBuilder clearPublished ()
    {
        copyOnWrite();
        Article.clearPublished((Article) instance);
        return this;
    }

    public ArticleBuilder clearLink ()
    {
        copyOnWrite();
        Article.clearLink((Article) instance);
        return this;
    }

    @Override
    public boolean hasSettings ()
    {
        return ((Article) instance).hasSettings();
    }

    public ArticleBuilder clearFooter ()
    {
        copyOnWrite();
        Article.clearFooter((Article) instance);
        return this;
    }

    public ArticleBuilder clearThumbnail ()
    {
        copyOnWrite();
        Article.clearThumbnail((Article) instance);
        return this;
    }

    @Override
    public ActionMessage getTitleBuilder ()
    {
        return ((Article) instance).getTitleBuilder();
    }

    public ArticleBuilder clearCover ()
    {
        copyOnWrite();
        Article.clearCover((Article) instance);
        return this;
    }

    /**
     * Uses the same copy-then-mutate order as the other clear methods, and returning this lets
     * calls chain, e.g. builder.clearTags().clearTitle().
     */
    public ArticleBuilder clearTags ()
    {
        copyOnWrite();
        Article.clearTags((Article) instance);
        return this;
    }

    public ArticleBuilder clearSummary ()
    {
        copyOnWrite();
        Article.clearSummary((Article) instance);
        return this;
    }

    @Override
    public ConfigMessage getPage ()
    {
        // Like the other getters, this one does not call copyOnWrite, so reading never copies the
        // instance.
        return ((Article) instance).getPage();
    }

    public ArticleBuilder clearTitle ()
    {
        copyOnWrite();
        Article.clearTitle((Article) instance);
        return this;
    }

    public ArticleBuilder setBody (Text value)
    {
        copyOnWrite();
        // The value goes straight to Article.setBody with no check here, so what happens on null
        // is decided there.
        Article.setBody((Article) instance, value);
        return this;
    }

    public ArticleBuilder setThumbnail (ActionMessage value)
    {
        copyOnWrite();
        Article.setThumbnail((Article) instance, value);
        return this;
    }

    public ArticleBuilder setLink (ConfigMessage value)
    {
        copyOnWrite();
        Article.setLink((Article) instance, value);
        return this;
    }

    public ArticleBuilder setCover (ActionMessage value)
    {
        copyOnWrite();
        Article.setCover((Article) instance, value);
        return this;
    }

    public ArticleBuilder setFooter (ConfigMessage value)
    {
        copyOnWrite();
        Article.setFooter((Article) instance, value);
        return this;
    }

    @Override
    public String getTitleText ()
    {
        return ((Article) instance).getTitleText();
    }

    @Override
    public ConfigMessage getPageBuilder ()
    {
        return ((Article) instance).getPageBuilder();
    }

    public ArticleBuilder setTitle (Text value)
    {
        copyOnWrite();
        Article.setTitle((Article) instance, value);
        return this;
    }

    public ArticleBuilder setSlug (String value)
    {
        copyOnWrite();
        Article.setSlug((Article) instance, value);
        return this;
    }

    @Override
    public Text getBody ()
    {
        return ((Article) instance).getBody();
    }

    @Override
    public Text getTitle ()
    {
        return ((Article) instance).getTitle();
    }

    public ArticleBuilder setTagBytes (ByteString valueBytes)
    {
        copyOnWrite();
        // The ByteString variants pass raw bytes to Article for the field instead of a String; no
        // conversion or check happens in this builder.
        Article.setTagBytes((Article) instance, valueBytes);
        return this;
    }

    @Override
    public boolean hasBody ()
    {
        return ((Article) instance).hasBody();
    }

    public ArticleBuilder setBody (TextBuilder builder)
    {
        copyOnWrite();
        // build() on the passed builder is called once, and the resulting Text is stored through
        // setBodyValue, the same path as setBodyValue(Text) below, not through Article.setBody.
        Article.setBodyValue((Article) instance, (Text) builder.build());
        return this;
    }

    public ArticleBuilder setBodyValue (Text value)
    {
        copyOnWrite();
        Article.setBodyValue((Article) instance, value);
        return this;
    }

    @Override
    public boolean hasSummary ()
    {
        return ((Article) instance).hasSummary();
    }

    public ArticleBuilder setAuthor (String value)
    {
        copyOnWrite();
        Article.setAuthor((Article) instance, value);
        return this;
    }

    public ArticleBuilder setSlugBytes (ByteString valueBytes)
    {
        copyOnWrite();
        Article.setSlugBytes((Article) instance, valueBytes);
        return this;
    }

    public ArticleBuilder setSummary (String value)
    {
        copyOnWrite();
        Article.setSummary((Article) instance, value);
        return this;
    }

    public ArticleBuilder setSummaryBytes (ByteString valueBytes)
    {
        copyOnWrite();
        Article.setSummaryBytes((Article) instance, valueBytes);
        return this;
    }

    public ArticleBuilder setImage (ActionMessageBuilder builder)
    {
        copyOnWrite();
        // This builder overload stores through Article.setImage, the same static method used by
        // setImage(ActionMessage), as setLead(TextBuilder) does with setLead.
        Article.setImage((Article) instance, (ActionMessage) builder.build());
        return this;
    }

    public ArticleBuilder setImage (ActionMessage value)
    {
        copyOnWrite();
        Article.setImage((Article) instance, value);
        return this;
    }

    public ArticleBuilder setLink (ConfigBuilder builder)
    {
        copyOnWrite();
        // Builds the ConfigBuilder and stores the result through setLinkValue, whereas
        // setLink(ConfigMessage) above goes through Article.setLink.
        Article.setLinkValue((Article) instance, (ConfigMessage) builder.build());
        return this;
    }

    public ArticleBuilder setLinkValue (ConfigMessage value)
    {
        copyOnWrite();
        Article.setLinkValue((Article) instance, value);
        return this;
    }

    @Override
    public String getBodyText ()
    {
        return ((Article) instance).getBodyText();
    }

    public ArticleBuilder setThumbnail (ActionMessageBuilder builder)
    {
        copyOnWrite();
        // Stores the built message through setThumbnailValue, not the Article.setThumbnail path
        // used by setThumbnail(ActionMessage).
        Article.setThumbnailValue((Article) instance, (ActionMessage) builder.build());
        return this;
    }

    public ArticleBuilder setThumbnailValue (ActionMessage value)
    {
        copyOnWrite();
        Article.setThumbnailValue((Article) instance, value);
        return this;
    }

    public ArticleBuilder setFooter (ConfigBuilder builder)
    {
        copyOnWrite();
        // Same split as link and thumbnail: the builder form stores through setFooterValue, while
        // the message form uses Article.setFooter.
        Article.setFooterValue((Article) instance, (ConfigMessage) builder.build());
        return this;
    }

    @Override
    public boolean hasHeader ()
    {
        return ((Article) instance).hasHeader();
    }

    @Override
    public ByteString getBodyBytes ()
    {
        return ((Article) instance).getBodyBytes();
    }

    public ArticleBuilder setFooterValue (ConfigMessage value)
    {
        copyOnWrite();
        Article.setFooterValue((Article) instance, value);
        return this;
    }

    public ArticleBuilder setLead (TextBuilder builder)
    {
        copyOnWrite();
        // The built Text is stored through Article.setLead, the same static method the Text
        // overload below uses.
        Article.setLead((Article) instance, (Text) builder.build());
        return this;
    }

    @Override
    public ByteString getTitleBytes ()
    {
        return ((Article) instance).getTitleBytes();
    }

    public ArticleBuilder setLead (Text value)
    {
        copyOnWrite();
        Article.setLead((Article) instance, value);
        return this;
    }

    public ArticleBuilder(GeneratedMessageLite parent)
    {
        // The parent must be an Article, because every other method casts the inherited instance
        // to Article and throws ClassCastException otherwise.
        super(parent);
    }
}
