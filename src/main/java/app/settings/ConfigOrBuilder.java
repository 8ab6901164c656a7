/*
 * Declares the read accessors that ConfigBuilder implements, so fields can be read from a builder
 * through the same typed getters, plus the protobuf-lite default-instance and initialization
 * checks.
 */
package app.settings;

import app.article.ExperimentConfig;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ConfigOrBuilder extends MessageLiteOrBuilder {
  long getTimeoutMillis();

  ByteString getNameBytes();

  ExperimentConfig getOptions();

  String getName();

  ByteString getDescriptionBytes();

  public String getDescription();

  @Override
  public MessageLite getDefaultInstanceForType();

  @Override
  public boolean isInitialized();

  long getSizeBytes();

  boolean isEnabled();
}
