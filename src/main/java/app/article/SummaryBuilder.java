/*
 * Builder whose state is a ConfigFormat message held in the inherited instance. Getters read that
 * instance directly, and each setter or clear method calls copyOnWrite before passing the instance
 * to a static ConfigFormat method, returning this for chaining. It implements FooterOrBuilder, so
 * read-only code typed to that interface can take it.
 */
package app.article;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class SummaryBuilder extends GeneratedMessageLite.Builder implements FooterOrBuilder
{
    @Override
    public ByteString getNameBytes ()
    {
        return ((ConfigFormat) instance).getNameBytes();
    }

    @Override
    public ByteString getValueBytes ()
    {
        return ((ConfigFormat) instance).getValueBytes();
    }

    @Override
    public boolean hasValue ()
    {
        return ((ConfigFormat) instance).hasValue();
    }

    public SummaryBuilder clearSubtitle ()
    {
        // copyOnWrite runs first, so a ConfigFormat already returned by build() is left untouched
        // by the clear.
        copyOnWrite();
        ConfigFormat.clearSubtitle((ConfigFormat) instance);
        return this;
    }

    public SummaryBuilder clearTitle ()
    {
        copyOnWrite();
        ConfigFormat.clearTitle((ConfigFormat) instance);
        return this;
    }

    @Override
    public String getName ()
    {
        return ((ConfigFormat) instance).getName();
    }

    public SummaryBuilder setTitle (String value)
    {
        copyOnWrite();
        ConfigFormat.setTitle((ConfigFormat) instance, value);
        return this;
    }

    public SummaryBuilder setTitleBytes (ByteString valueBytes)
    {
        // Takes raw bytes instead of a String; they go to ConfigFormat.setTitleBytes unchanged.
        copyOnWrite();
        ConfigFormat.setTitleBytes((ConfigFormat) instance, valueBytes);
        return this;
    }

    public SummaryBuilder setSubtitle (String value)
    {
        copyOnWrite();
        ConfigFormat.setSubtitle((ConfigFormat) instance, value);
        return this;
    }

    public SummaryBuilder setSubtitleBytes (ByteString valueBytes)
    {
        copyOnWrite();
        ConfigFormat.setSubtitleBytes((ConfigFormat) instance, valueBytes);
        return this;
    }

    @Override
    public String getValue ()
    {
        return ((ConfigFormat) instance).getValue();
    }

    @Override
    public boolean hasName ()
    {
        return ((ConfigFormat) instance).hasName();
    }

    /**
     * The parent must be a ConfigFormat, since every getter and setter casts instance to that
     * type.
     */
    public SummaryBuilder(GeneratedMessageLite parent)
    {
        super(parent);
    }
}
