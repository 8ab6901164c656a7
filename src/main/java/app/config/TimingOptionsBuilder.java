/*
 * Mutable builder for TimingOptions, which holds three long fields (start time, end time and
 * duration), each with presence. Getters and has methods read the wrapped instance. Each setter
 * and clearer calls copyOnWrite before a static TimingOptions helper, then returns this for
 * chaining.
 */
package app.config;

import com.google.protobuf.GeneratedMessageLite;

public final class TimingOptionsBuilder
    extends GeneratedMessageLite.Builder
    implements TimingOptionsOrBuilder {
  @Override
  public boolean hasStartTime() {
    return ((TimingOptions) this.instance).hasStartTime();
  }

  /**
   * copyOnWrite must come first so the change lands on this builder's own copy, not on a message
   * already built or on the shared default.
   */
  public TimingOptionsBuilder clearEndTime() {
    this.copyOnWrite();
    TimingOptions.clearEndTime((TimingOptions) this.instance);
    return this;
  }

  @Override
  public long getStartTime() {
    return ((TimingOptions) this.instance).getStartTime();
  }

  public TimingOptionsBuilder clearStartTime() {
    this.copyOnWrite();
    TimingOptions.clearStartTime((TimingOptions) this.instance);
    return this;
  }

  public TimingOptionsBuilder clearDuration() {
    this.copyOnWrite();
    TimingOptions.clearDuration((TimingOptions) this.instance);
    return this;
  }

  public TimingOptionsBuilder setStartTime(long value) {
    this.copyOnWrite();
    TimingOptions.setStartTime((TimingOptions) this.instance, value);
    return this;
  }

  public TimingOptionsBuilder setEndTime(long value) {
    this.copyOnWrite();
    TimingOptions.setEndTime((TimingOptions) this.instance, value);
    return this;
  }

  /**
   * The duration is stored as given; nothing here ties it to the start or end time.
   */
  public TimingOptionsBuilder setDuration(long value) {
    this.copyOnWrite();
    TimingOptions.setDuration((TimingOptions) this.instance, value);
    return this;
  }

  @Override
  public long getEndTime() {
    return ((TimingOptions) this.instance).getEndTime();
  }

  @Override
  public boolean hasEndTime() {
    return ((TimingOptions) this.instance).hasEndTime();
  }

  @Override
  public long getDuration() {
    return ((TimingOptions) this.instance).getDuration();
  }

  @Override
  public boolean hasDuration() {
    return ((TimingOptions) this.instance).hasDuration();
  }

  /**
   * The parent becomes the builder's default instance through GeneratedMessageLite.Builder.
   */
  public TimingOptionsBuilder(GeneratedMessageLite parent) {
    super(parent);
  }
}
