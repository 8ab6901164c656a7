/*
 * Mutable builder over a Flags message. Reads go to the wrapped instance cast to Flags. Each
 * setter or clearer first calls copyOnWrite, then applies a static Flags helper, and returns this
 * so calls can be chained. copyOnWrite gives the builder its own mutable copy before the first
 * change, so a message already built from it keeps its values. The wrapped instance must really be
 * a Flags, or every accessor throws ClassCastException.
 */
package app.config;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class FlagsBuilder
    extends GeneratedMessageLite.Builder
    implements ConfigOrBuilder {
  @Override
  public int getLimit() {
    // Reads the current instance, so values set earlier on this builder show up without building.
    return ((Flags) this.instance).getLimit();
  }

  @Override
  public boolean hasLimit() {
    return ((Flags) this.instance).hasLimit();
  }

  @Override
  public int getSectionCount() {
    return ((Flags) this.instance).getSectionCount();
  }

  @Override
  @Deprecated
  public boolean hasOffset() {
    return ((Flags) this.instance).hasOffset();
  }

  @Override
  public int getPageCount() {
    return ((Flags) this.instance).getPageCount();
  }

  public FlagsBuilder clearFlag() {
    // The copy comes before the mutation; calling the Flags helper first would change an instance
    // that may still be shared with a built message or with the default instance.
    this.copyOnWrite();
    Flags.clearFlag((Flags) this.instance);
    return this;
  }

  public FlagsBuilder clearBeta() {
    this.copyOnWrite();
    Flags.clearBeta((Flags) this.instance);
    return this;
  }

  @Override
  public int getOffset() {
    return ((Flags) this.instance).getOffset();
  }

  @Override
  @Deprecated
  public ByteString getNameBytes() {
    return ((Flags) this.instance).getNameBytes();
  }

  public FlagsBuilder clearGamma() {
    this.copyOnWrite();
    Flags.clearGamma((Flags) this.instance);
    return this;
  }

  @Override
  public boolean hasName() {
    return ((Flags) this.instance).hasName();
  }

  public FlagsBuilder clearAlpha() {
    this.copyOnWrite();
    Flags.clearAlpha((Flags) this.instance);
    return this;
  }

  public FlagsBuilder clearDelta() {
    this.copyOnWrite();
    Flags.clearDelta((Flags) this.instance);
    return this;
  }

  /**
   * Deprecated clearers and setters follow the same copy-then-mutate pattern; the annotation only
   * warns callers at compile time.
   */
  @Deprecated

  public FlagsBuilder clearEpsilon() {
    this.copyOnWrite();
    Flags.clearEpsilon((Flags) this.instance);
    return this;
  }

  public FlagsBuilder setRetries(int value) {
    this.copyOnWrite();
    Flags.setRetries((Flags) this.instance, value);
    return this;
  }

  public FlagsBuilder setLevel(int value) {
    this.copyOnWrite();
    Flags.setLevel((Flags) this.instance, value);
    return this;
  }

  @Override
  public boolean hasTotal() {
    return ((Flags) this.instance).hasTotal();
  }

  public FlagsBuilder setCount(int value) {
    this.copyOnWrite();
    Flags.setCount((Flags) this.instance, value);
    return this;
  }

  @Override
  public boolean hasSize() {
    return ((Flags) this.instance).hasSize();
  }

  public FlagsBuilder setBeta(int value) {
    this.copyOnWrite();
    Flags.setBeta((Flags) this.instance, value);
    return this;
  }

  public FlagsBuilder setGamma(int value) {
    this.copyOnWrite();
    Flags.setGamma((Flags) this.instance, value);
    return this;
  }

  @Deprecated

  public FlagsBuilder setLegacyName(String value) {
    this.copyOnWrite();
    Flags.setLegacyName((Flags) this.instance, value);
    return this;
  }

  @Deprecated
  public FlagsBuilder setLegacyBytes(ByteString value) {
    this.copyOnWrite();
    Flags.setLegacyBytes((Flags) this.instance, value);
    return this;
  }

  @Override
  public boolean hasStatus() {
    return ((Flags) this.instance).hasStatus();
  }

  @Override
  public int getSize() {
    return ((Flags) this.instance).getSize();
  }

  @Override
  @Deprecated
  public String getName() {
    return ((Flags) this.instance).getName();
  }

  /**
   * The parent is handed to GeneratedMessageLite.Builder, which keeps it as the default instance
   * that the builder starts from.
   */
  public FlagsBuilder(GeneratedMessageLite parent) {
    super(parent);
  }
}
