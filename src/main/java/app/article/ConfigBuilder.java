/*
 * Wraps a ConfigMessage and exposes its title and layout fields. Each mutator calls J5, hands the
 * cast message to a static ConfigMessage helper, and returns this so that calls can be chained.
 * Getters and presence checks read straight from the same message and never call J5.
 */
package app.article;

/**
 * Builder for {@link ConfigMessage}; every mutator first copies the wrapped message
 * before changing it.
 */
public final class ConfigBuilder extends com.google.protobuf.Z_2
    implements SummaryMessageOrBuilder {
    public ConfigBuilder(com.google.protobuf.a0_2 defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Every clear, set and merge below uses the same J5-then-helper order, and a new mutator
     * should keep J5 first.
     */
    public ConfigBuilder clearTitle() {
        J5();
        ConfigMessage.clearTitle((ConfigMessage) b);
        return this;
    }

    public ConfigBuilder clearLayout() {
        J5();
        ConfigMessage.clearLayout((ConfigMessage) b);
        return this;
    }


    public ConfigBuilder mergeLayout(Text value) {
        J5();
        ConfigMessage.mergeLayout((ConfigMessage) b, value);
        return this;
    }


    public ConfigBuilder setTitle(String value) {
        J5();
        ConfigMessage.setTitle((ConfigMessage) b, value);
        return this;
    }

    @Override
    public com.google.protobuf.s_2 getTitleBytes() {
        return ((ConfigMessage) b).getTitleBytes();
    }

    public ConfigBuilder setTitleBytes(
            com.google.protobuf.s_2 value) {
        J5();
        ConfigMessage.setTitleBytes((ConfigMessage) b, value);
        return this;
    }


    @Override
    public String getTitle() {
        return ((ConfigMessage) b).getTitle();
    }


    /**
     * The builder argument is turned into a Text with build() during this call, and that Text is
     * stored through the same helper as the other overload.
     */
    public ConfigBuilder setLayout(TextBuilder builderForValue) {
        J5();
        ConfigMessage.setLayout((ConfigMessage) b,
                (Text) builderForValue.build());
        return this;
    }

    public ConfigBuilder setLayout(Text value) {
        J5();
        ConfigMessage.setLayout((ConfigMessage) b, value);
        return this;
    }


    @Override
    public Text getLayout() {
        return ((ConfigMessage) b).getLayout();
    }


    @Override
    public boolean hasLayout() {
        return ((ConfigMessage) b).hasLayout();
    }

}
