/*
 * Read-only accessors for a settings message and its builder. They cover scalar fields with
 * presence checks, the mode and kind enums, and a string-to-string attribute map that can be read
 * whole, by key, by key with a default, or by containment.
 */
package app.config;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public interface SettingsOrBuilder2 extends MessageLiteOrBuilder {
  int getRetryCount();

  String lookupOrDefault(String key, String def);

  String getName();

  ByteString getKeyBytes();

  ByteString getValueBytes();

  boolean hasDebugMode();

  boolean hasEnabled();

  SessionMode getMode();

  SessionKind getKind();

  String getLabel();

  @Override
  MessageLite getDefaultInstanceForType();

  @Deprecated
  Map<String, String> getLegacyAttributes();

  @Override
  boolean isInitialized();

  boolean hasLimit();

  String getAttribute(String key);

  boolean containsAttribute(String key);

  Map<String, String> getAttributesMap();

  boolean hasTimeout();
}
