/*
 * Mutable builder over a Config message. Every getter casts the base class's instance field to
 * Config and reads from it. Every setter or clear method first calls copyOnWrite, then hands
 * instance to a static mutator on Config, and returns this so calls can be chained. The read
 * accessors satisfy ConfigOrBuilder, so a builder can be read like a finished message. The options
 * field accepts either an ExperimentConfig or an ExperimentConfigBuilder, which is built at the
 * moment of the call.
 */
package app.settings;

import app.article.ExperimentConfig;
import app.article.ExperimentConfigBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ConfigBuilder extends GeneratedMessageLite.Builder
    implements ConfigOrBuilder {
  /**
   * The given instance must be a Config, because each accessor below casts instance to Config and
   * would throw ClassCastException otherwise.
   */
  public ConfigBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

  @Override
  public long getTimeoutMillis() {
    return ((Config) instance).getTimeoutMillis();
  }

  @Override
  public ByteString getNameBytes() {
    return ((Config) instance).getNameBytes();
  }

  public ConfigBuilder clearName() {
    // copyOnWrite runs before each mutation so that a message already produced by build() is not
    // changed through this builder; the same step opens every setter and clear method below.
    this.copyOnWrite();
    Config.clearName((Config) instance);
    return this;
  }

  public ConfigBuilder clearDescription() {
    this.copyOnWrite();
    Config.clearDescription((Config) instance);
    return this;
  }

  public ConfigBuilder clearEnabled() {
    this.copyOnWrite();
    Config.clearEnabled((Config) instance);
    return this;
  }

  public ConfigBuilder clearTimeoutMillis() {
    this.copyOnWrite();
    Config.clearTimeoutMillis((Config) instance);
    return this;
  }

  public ConfigBuilder clearOptions() {
    this.copyOnWrite();
    Config.clearOptions((Config) instance);
    return this;
  }

  public ConfigBuilder setOptions(final ExperimentConfig value) {
    this.copyOnWrite();
    Config.setOptions((Config) instance, value);
    return this;
  }

  @Override
  public ExperimentConfig getOptions() {
    return ((Config) instance).getOptions();
  }

  public ConfigBuilder setSizeBytes(long value) {
    this.copyOnWrite();
    Config.setSizeBytes((Config) instance, value);
    return this;
  }

  public ConfigBuilder setName(final String value) {
    this.copyOnWrite();
    Config.setName((Config) instance, value);
    return this;
  }

  public ConfigBuilder setNameBytes(ByteString value) {
    this.copyOnWrite();
    Config.setNameBytes((Config) instance, value);
    return this;
  }

  @Override
  public String getName() {
    return ((Config) instance).getName();
  }

  public ConfigBuilder setDescription(final String value) {
    this.copyOnWrite();
    Config.setDescription((Config) instance, value);
    return this;
  }

  public ConfigBuilder setDescriptionBytes(ByteString value) {
    this.copyOnWrite();
    Config.setDescriptionBytes((Config) instance, value);
    return this;
  }

  public ConfigBuilder setTimeoutMillis(long value) {
    this.copyOnWrite();
    Config.setTimeoutMillis((Config) instance, value);
    return this;
  }

  @Override
  public ByteString getDescriptionBytes() {
    return ((Config) instance).getDescriptionBytes();
  }

  public ConfigBuilder setOptions(final ExperimentConfigBuilder value) {
    this.copyOnWrite();
    // Builds the passed builder once, at call time, and stores the resulting ExperimentConfig
    // through setOptionsValue rather than setOptions.
    Config.setOptionsValue((Config) instance, (ExperimentConfig) value.build());
    return this;
  }

  @Override
  public String getDescription() {
    return ((Config) instance).getDescription();
  }

  public ConfigBuilder setOptionsValue(final ExperimentConfig value) {
    this.copyOnWrite();
    Config.setOptionsValue((Config) instance, value);
    return this;
  }

  @Override
  public long getSizeBytes() {
    return ((Config) instance).getSizeBytes();
  }

  @Override
  public boolean isEnabled() {
    return ((Config) instance).isEnabled();
  }
}
