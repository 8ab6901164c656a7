/*
 * Builds a Text message with two string fields, language and text, each settable as a String or as
 * raw ByteString bytes. Reads go straight to the wrapped instance. Every write or clear copies
 * first and then delegates to a static method on Text.
 */
package app.article;

/**
 * Builder for {@link Text}; every setter copies the wrapped instance before writing to it.
 */
public final class TextBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder implements
    TextOrBuilder {
  public TextBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

  @Override
  public String getLanguage() {
    return ((Text) instance).getLanguage();
  }
  @Override
  public com.google.protobuf.ByteString
      getLanguageBytes() {
    return ((Text) instance).getLanguageBytes();
  }
  public TextBuilder setLanguage(
      String value) {
    copyOnWrite();
    Text.setLanguage(
      (Text) instance, value);
    return this;
  }
  public TextBuilder setLanguageBytes(
      com.google.protobuf.ByteString value) {
    // The byte variant passes the ByteString to Text as is; any conversion or checking is left to
    // Text.setLanguageBytes.
    copyOnWrite();
    Text.setLanguageBytes(
      (Text) instance, value);
    return this;
  }
  public TextBuilder clearLanguage() {
    copyOnWrite();
    Text.clearLanguage((Text) instance);
    return this;
  }

  @Override
  public String getText() {
    return ((Text) instance).getText();
  }
  @Override
  public com.google.protobuf.ByteString
      getTextBytes() {
    return ((Text) instance).getTextBytes();
  }
  public TextBuilder setText(
      String value) {
    copyOnWrite();
    Text.setText(
      (Text) instance, value);
    return this;
  }
  public TextBuilder setTextBytes(
      com.google.protobuf.ByteString value) {
    copyOnWrite();
    Text.setTextBytes(
      (Text) instance, value);
    return this;
  }
  /**
   * Returns this like the setters, so a clear can sit inside a chain of builder calls.
   */
  public TextBuilder clearText() {
    copyOnWrite();
    Text.clearText((Text) instance);
    return this;
  }
}
