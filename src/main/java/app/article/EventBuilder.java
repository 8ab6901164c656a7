package app.article;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class EventBuilder extends GeneratedMessageLite.Builder implements ConfigOrBuilder {
    public EventBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public String getTitle() {
        return ((Config) this.b).getTitle();
    }

    @Override
    public boolean hasTitle() {
        return ((Config) this.b).hasTitle();
    }

    @Override
    public ConfigMode getMode() {
        return ((Config) this.b).getMode();
    }

    @Override
    public boolean hasMode() {
        return ((Config) this.b).hasMode();
    }

    @Override
    public boolean hasOwner() {
        return ((Config) this.b).hasOwner();
    }

    @Override
    public boolean hasTimeout() {
        return ((Config) this.b).hasTimeout();
    }

    public EventBuilder clearEnabled() {
        J5();
        Config.clearEnabled((Config) this.b);
        return this;
    }

    public EventBuilder clearName() {
        J5();
        Config.clearName((Config) this.b);
        return this;
    }

    @Override
    public ByteString getTitleBytes() {
        return ((Config) this.b).getTitleBytes();
    }

    @Override
    public boolean hasSource() {
        return ((Config) this.b).hasSource();
    }

    public EventBuilder clearCount() {
        J5();
        Config.clearCount((Config) this.b);
        return this;
    }

    public EventBuilder clearIcon() {
        J5();
        Config.clearIcon((Config) this.b);
        return this;
    }

    @Override
    public String getName() {
        return ((Config) this.b).getName();
    }

    @Override
    public ConfigSource getSource() {
        return ((Config) this.b).getSource();
    }

    @Override
    public long getTimeout() {
        return ((Config) this.b).getTimeout();
    }

    public EventBuilder clearTimestamp() {
        J5();
        Config.clearTimestamp((Config) this.b);
        return this;
    }

    public EventBuilder clearFlag() {
        J5();
        Config.clearFlag((Config) this.b);
        return this;
    }

    public EventBuilder clearOptions() {
        J5();
        Config.clearOptions((Config) this.b);
        return this;
    }

    public EventBuilder clearTarget() {
        J5();
        Config.clearTarget((Config) this.b);
        return this;
    }

    @Override
    public ConfigFormat getFormat() {
        return ((Config) this.b).getFormat();
    }

    @Override
    public ConfigKind getKind() {
        return ((Config) this.b).getKind();
    }

    @Override
    public boolean hasKind() {
        return ((Config) this.b).hasKind();
    }

    public EventBuilder clearLabel() {
        J5();
        Config.clearLabel((Config) this.b);
        return this;
    }

    public EventBuilder clearExtra() {
        J5();
        Config.clearExtra((Config) this.b);
        return this;
    }

    public EventBuilder clearDetail() {
        J5();
        Config.clearDetail((Config) this.b);
        return this;
    }

    public EventBuilder setHeader(ConfigFormat value) {
        J5();
        Config.setHeader((Config) this.b, value);
        return this;
    }

    public EventBuilder setName(String value) {
        J5();
        Config.setName((Config) this.b, value);
        return this;
    }

    public EventBuilder setNameBytes(ByteString value) {
        J5();
        Config.setNameBytes((Config) this.b, value);
        return this;
    }

    public EventBuilder setIcon(SummaryBuilder builderForValue) {
        J5();
        Config.setIcon((Config) this.b, (ConfigFormat) builderForValue.build());
        return this;
    }

    public EventBuilder setIcon(ConfigFormat value) {
        J5();
        Config.setIcon((Config) this.b, value);
        return this;
    }

    public EventBuilder setTimestamp(long value) {
        J5();
        Config.setTimestamp((Config) this.b, value);
        return this;
    }

    public EventBuilder setOptions(ConfigSource value) {
        J5();
        Config.setOptions((Config) this.b, value);
        return this;
    }

    public EventBuilder setCount(int value) {
        J5();
        Config.setCount((Config) this.b, value);
        return this;
    }

    public EventBuilder setTarget(ConfigLayout value) {
        J5();
        Config.setTarget((Config) this.b, value);
        return this;
    }

    public EventBuilder setExtra(ConfigMode value) {
        J5();
        Config.setExtra((Config) this.b, value);
        return this;
    }

    @Override
    public boolean hasName() {
        return ((Config) this.b).hasName();
    }

    public EventBuilder setLabel(String value) {
        J5();
        Config.setLabel((Config) this.b, value);
        return this;
    }

    public EventBuilder setLabelBytes(ByteString value) {
        J5();
        Config.setLabelBytes((Config) this.b, value);
        return this;
    }

    public EventBuilder setDetail(String value) {
        J5();
        Config.setDetail((Config) this.b, value);
        return this;
    }

    public EventBuilder setDetailBytes(ByteString value) {
        J5();
        Config.setDetailBytes((Config) this.b, value);
        return this;
    }

    public EventBuilder setFooter(ConfigOptions value) {
        J5();
        Config.setFooter((Config) this.b, value);
        return this;
    }

    @Override
    public boolean hasCount() {
        return ((Config) this.b).hasCount();
    }

    @Override
    public int getCount() {
        return ((Config) this.b).getCount();
    }

    @Override
    public ConfigLayout getLayoutSettings() {
        return ((Config) this.b).getLayoutSettings();
    }

    @Override
    public boolean hasLayoutSettings() {
        return ((Config) this.b).hasLayoutSettings();
    }

    @Override
    public ByteString getNameBytes() {
        return ((Config) this.b).getNameBytes();
    }

    @Override
    public ConfigOptions getOptions() {
        return ((Config) this.b).getOptions();
    }

    @Override
    public ByteString getLabelBytes() {
        return ((Config) this.b).getLabelBytes();
    }

    @Override
    public String getLabel() {
        return ((Config) this.b).getLabel();
    }

    @Override
    public boolean hasFormat() {
        return ((Config) this.b).hasFormat();
    }
}
