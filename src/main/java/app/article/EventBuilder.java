/*
 * Builder for Config messages. Getters read the wrapped Config instance directly, so they reflect
 * edits made since the last build(). Every setter and clearer calls copyOnWrite, so a Config
 * already returned by build() stays unchanged, then forwards to the static Config method of the
 * same name and returns this. Setter names do not line up with getter names, so go by parameter
 * type: ConfigFormat values pass through setHeader and setIcon, ConfigSource through setOptions,
 * ConfigLayout through setTarget, ConfigMode through setExtra and ConfigOptions through setFooter.
 */
package app.article;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class EventBuilder extends GeneratedMessageLite.Builder implements ConfigOrBuilder {
    public EventBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public String getTitle() {
        return ((Config) instance).getTitle();
    }

    @Override
    public boolean hasTitle() {
        return ((Config) instance).hasTitle();
    }

    @Override
    public ConfigMode getMode() {
        return ((Config) instance).getMode();
    }

    @Override
    public boolean hasMode() {
        return ((Config) instance).hasMode();
    }

    @Override
    public boolean hasOwner() {
        return ((Config) instance).hasOwner();
    }

    /**
     * The timeout can be read and checked here, but no method of this builder writes it.
     */
    @Override
    public boolean hasTimeout() {
        return ((Config) instance).hasTimeout();
    }

    /**
     * No getter, has-check or setter in this builder pairs with clearEnabled; the same holds for
     * clearFlag.
     */
    public EventBuilder clearEnabled() {
        copyOnWrite();
        Config.clearEnabled((Config) instance);
        return this;
    }

    public EventBuilder clearName() {
        copyOnWrite();
        Config.clearName((Config) instance);
        return this;
    }

    @Override
    public ByteString getTitleBytes() {
        return ((Config) instance).getTitleBytes();
    }

    @Override
    public boolean hasSource() {
        return ((Config) instance).hasSource();
    }

    public EventBuilder clearCount() {
        copyOnWrite();
        Config.clearCount((Config) instance);
        return this;
    }

    public EventBuilder clearIcon() {
        copyOnWrite();
        Config.clearIcon((Config) instance);
        return this;
    }

    @Override
    public String getName() {
        return ((Config) instance).getName();
    }

    @Override
    public ConfigSource getSource() {
        return ((Config) instance).getSource();
    }

    @Override
    public long getTimeout() {
        return ((Config) instance).getTimeout();
    }

    /**
     * The timestamp is written by setTimestamp and cleared here, but this builder has no getter
     * for it.
     */
    public EventBuilder clearTimestamp() {
        copyOnWrite();
        Config.clearTimestamp((Config) instance);
        return this;
    }

    public EventBuilder clearFlag() {
        copyOnWrite();
        Config.clearFlag((Config) instance);
        return this;
    }

    public EventBuilder clearOptions() {
        copyOnWrite();
        Config.clearOptions((Config) instance);
        return this;
    }

    public EventBuilder clearTarget() {
        copyOnWrite();
        Config.clearTarget((Config) instance);
        return this;
    }

    @Override
    public ConfigFormat getFormat() {
        return ((Config) instance).getFormat();
    }

    @Override
    public ConfigKind getKind() {
        return ((Config) instance).getKind();
    }

    @Override
    public boolean hasKind() {
        return ((Config) instance).hasKind();
    }

    public EventBuilder clearLabel() {
        copyOnWrite();
        Config.clearLabel((Config) instance);
        return this;
    }

    public EventBuilder clearExtra() {
        copyOnWrite();
        Config.clearExtra((Config) instance);
        return this;
    }

    public EventBuilder clearDetail() {
        copyOnWrite();
        Config.clearDetail((Config) instance);
        return this;
    }

    /**
     * Takes a ConfigFormat, the same type that setIcon accepts and getFormat returns.
     */
    public EventBuilder setHeader(ConfigFormat value) {
        copyOnWrite();
        Config.setHeader((Config) instance, value);
        return this;
    }

    public EventBuilder setName(String value) {
        copyOnWrite();
        Config.setName((Config) instance, value);
        return this;
    }

    public EventBuilder setNameBytes(ByteString value) {
        copyOnWrite();
        Config.setNameBytes((Config) instance, value);
        return this;
    }

    /**
     * Builds the SummaryBuilder now and casts the result to ConfigFormat; a build yielding any
     * other type throws ClassCastException, and later edits to the SummaryBuilder are not seen
     * here.
     */
    public EventBuilder setIcon(SummaryBuilder builderForValue) {
        copyOnWrite();
        Config.setIcon((Config) instance, (ConfigFormat) builderForValue.build());
        return this;
    }

    public EventBuilder setIcon(ConfigFormat value) {
        copyOnWrite();
        Config.setIcon((Config) instance, value);
        return this;
    }

    public EventBuilder setTimestamp(long value) {
        copyOnWrite();
        Config.setTimestamp((Config) instance, value);
        return this;
    }

    /**
     * Takes a ConfigSource, the type getSource returns, while getOptions returns ConfigOptions.
     */
    public EventBuilder setOptions(ConfigSource value) {
        copyOnWrite();
        Config.setOptions((Config) instance, value);
        return this;
    }

    public EventBuilder setCount(int value) {
        copyOnWrite();
        Config.setCount((Config) instance, value);
        return this;
    }

    /**
     * Takes a ConfigLayout, the type getLayoutSettings returns.
     */
    public EventBuilder setTarget(ConfigLayout value) {
        copyOnWrite();
        Config.setTarget((Config) instance, value);
        return this;
    }

    /**
     * Takes a ConfigMode, the type getMode returns.
     */
    public EventBuilder setExtra(ConfigMode value) {
        copyOnWrite();
        Config.setExtra((Config) instance, value);
        return this;
    }

    @Override
    public boolean hasName() {
        return ((Config) instance).hasName();
    }

    public EventBuilder setLabel(String value) {
        copyOnWrite();
        Config.setLabel((Config) instance, value);
        return this;
    }

    public EventBuilder setLabelBytes(ByteString value) {
        copyOnWrite();
        Config.setLabelBytes((Config) instance, value);
        return this;
    }

    public EventBuilder setDetail(String value) {
        copyOnWrite();
        Config.setDetail((Config) instance, value);
        return this;
    }

    public EventBuilder setDetailBytes(ByteString value) {
        copyOnWrite();
        Config.setDetailBytes((Config) instance, value);
        return this;
    }

    /**
     * Takes a ConfigOptions, the type getOptions returns.
     */
    public EventBuilder setFooter(ConfigOptions value) {
        copyOnWrite();
        Config.setFooter((Config) instance, value);
        return this;
    }

    @Override
    public boolean hasCount() {
        return ((Config) instance).hasCount();
    }

    @Override
    public int getCount() {
        return ((Config) instance).getCount();
    }

    @Override
    public ConfigLayout getLayoutSettings() {
        return ((Config) instance).getLayoutSettings();
    }

    @Override
    public boolean hasLayoutSettings() {
        return ((Config) instance).hasLayoutSettings();
    }

    @Override
    public ByteString getNameBytes() {
        return ((Config) instance).getNameBytes();
    }

    @Override
    public ConfigOptions getOptions() {
        return ((Config) instance).getOptions();
    }

    @Override
    public ByteString getLabelBytes() {
        return ((Config) instance).getLabelBytes();
    }

    @Override
    public String getLabel() {
        return ((Config) instance).getLabel();
    }

    @Override
    public boolean hasFormat() {
        return ((Config) instance).hasFormat();
    }
}
