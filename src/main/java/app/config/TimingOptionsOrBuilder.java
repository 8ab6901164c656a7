/*
 * Read-only accessors that TimingOptionsBuilder implements by forwarding to TimingOptions: three
 * long values, each paired with a has method for presence.
 */
package app.config;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TimingOptionsOrBuilder extends MessageLiteOrBuilder {
  boolean hasStartTime();

  long getStartTime();

  long getEndTime();

  @Override
  MessageLite getDefaultInstanceForType();

  @Override
  boolean isInitialized();

  boolean hasEndTime();

  long getDuration();

  boolean hasDuration();
}
