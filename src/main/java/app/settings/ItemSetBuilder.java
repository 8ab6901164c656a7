/*
 * Mutable builder over an ItemSet message, read through SettingsOrBuilder and changed through
 * chainable mutators. Reads cast the base class's instance to ItemSet and delegate to it.
 * Collection reads wrap the result in an unmodifiable view. Each mutator calls copyOnWrite before
 * touching instance, then either calls a static ItemSet mutator or edits the map returned by
 * getMutableLabels directly. Overloads that take a builder call build() on it at call time and
 * pass the resulting message to an ItemSet mutator.
 */
package app.settings;

import app.article.DocumentBuilder;
import app.article.Entry;
import app.article.EntryBuilder;
import app.article.IntValue;
import app.article.LevelBuilder;
import app.article.Metadata2;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ItemSetBuilder extends GeneratedMessageLite.Builder
    implements SettingsOrBuilder {
  /**
   * defaultInstance must be an ItemSet, since every accessor casts instance to ItemSet.
   */
  public ItemSetBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

  @Override
  public boolean isEnabled() {
    return ((ItemSet) instance).isEnabled();
  }

  @Override
  public Config getPolicy() {
    return ((ItemSet) instance).getPolicy();
  }

  @Override
  public boolean containsSetting(String key) {
    // key.getClass() acts as a null check: a null key throws NullPointerException before the map
    // is consulted.
    key.getClass();
    return ((ItemSet) instance).getSettings().containsKey(key);
  }

  @Override
  public Entry getItem(int index) {
    return ((ItemSet) this.instance).getItem(index);
  }

  @Override
  public String getSetting(String key) {
    key.getClass();
    Map<String, String> map = ((ItemSet) instance).getSettings();
    // An absent key is an error here, not a null result: asking for a key the map lacks throws
    // IllegalArgumentException, while getSettingOrDefault returns a fallback instead.
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return (String) map.get(key);
  }

  @Override
  public boolean isLocked() {
    return ((ItemSet) instance).isLocked();
  }

  public ItemSetBuilder addAllItems(final Iterable<? extends Entry> values) {
    this.copyOnWrite();
    ItemSet.addAllItems((ItemSet) instance, values);
    return this;
  }

  @Override
  public List<Entry> getItemList() {
    // The wrapper rejects changes made through it, so every edit to items has to go through the
    // mutators below, which call copyOnWrite first.
    return Collections.unmodifiableList(((ItemSet) this.instance).getItemList());
  }

  public ItemSetBuilder setItems(final int index, final EntryBuilder builder) {
    this.copyOnWrite();
    // Builds the given EntryBuilder at call time and stores the resulting Entry at index.
    ItemSet.setItems((ItemSet) instance, index, (Entry) builder.build());
    return this;
  }

  public ItemSetBuilder setItems(final int index, final Entry value) {
    this.copyOnWrite();
    ItemSet.setItems((ItemSet) instance, index, value);
    return this;
  }

  public ItemSetBuilder addItems(final EntryBuilder builder) {
    this.copyOnWrite();
    ItemSet.addItems((ItemSet) instance, (Entry) builder.build());
    return this;
  }

  @Override
  public IntValue getSource() {
    return ((ItemSet) instance).getSource();
  }

  public ItemSetBuilder addItems(final Entry value) {
    this.copyOnWrite();
    ItemSet.addItems((ItemSet) instance, value);
    return this;
  }

  public ItemSetBuilder clearConfig() {
    this.copyOnWrite();
    ItemSet.clearConfig((ItemSet) instance);
    return this;
  }

  public ItemSetBuilder clearLabels() {
    this.copyOnWrite();
    // Labels are edited directly in the map from getMutableLabels rather than through a static
    // ItemSet mutator, so copyOnWrite above must run first for the edit to land on this builder's
    // own copy.
    ItemSet.getMutableLabels((ItemSet) instance).clear();
    return this;
  }

  public ItemSetBuilder clearItems() {
    this.copyOnWrite();
    ItemSet.clearItems((ItemSet) instance);
    return this;
  }

  public ItemSetBuilder clearLocation() {
    this.copyOnWrite();
    ItemSet.clearLocation((ItemSet) instance);
    return this;
  }

  @Override
  public Location2 getProfile() {
    return ((ItemSet) instance).getProfile();
  }

  public ItemSetBuilder clearReference() {
    this.copyOnWrite();
    ItemSet.clearReference((ItemSet) instance);
    return this;
  }

  @Override
  public Metadata2 getMetadata() {
    return ((ItemSet) instance).getMetadata();
  }

  @Override
  public Schedule getSchedule() {
    return ((ItemSet) instance).getSchedule();
  }

  public ItemSetBuilder clearPolicy() {
    this.copyOnWrite();
    ItemSet.clearPolicy((ItemSet) instance);
    return this;
  }

  @Override
  public boolean isActive() {
    return ((ItemSet) instance).isActive();
  }

  public ItemSetBuilder clearMetadata() {
    this.copyOnWrite();
    ItemSet.clearMetadata((ItemSet) instance);
    return this;
  }

  public ItemSetBuilder clearVersion() {
    this.copyOnWrite();
    ItemSet.clearVersion((ItemSet) instance);
    return this;
  }

  public ItemSetBuilder setMetadata(final Metadata2 value) {
    this.copyOnWrite();
    ItemSet.setMetadata((ItemSet) instance, value);
    return this;
  }

  public ItemSetBuilder setConfig(final Config value) {
    this.copyOnWrite();
    ItemSet.setConfig((ItemSet) instance, value);
    return this;
  }

  @Override
  public int getRetryCount() {
    // Returns the number of entries in the settings map, for example 3 when it holds three keys.
    return ((ItemSet) instance).getSettings().size();
  }

  public ItemSetBuilder setPolicy(final IntValue value) {
    this.copyOnWrite();
    ItemSet.setPolicy((ItemSet) instance, value);
    return this;
  }

  public ItemSetBuilder setLocation(final Location2 value) {
    this.copyOnWrite();
    ItemSet.setLocation((ItemSet) instance, value);
    return this;
  }

  @Override
  public int getTimeoutSeconds() {
    return ((ItemSet) instance).getTimeoutSeconds();
  }

  public ItemSetBuilder putAllLabels(Map<String, String> values) {
    this.copyOnWrite();
    // putAll writes every entry of values into the labels map, replacing labels whose keys already
    // exist.
    ItemSet.getMutableLabels((ItemSet) instance).putAll(values);
    return this;
  }

  @Override
  public boolean isVerified() {
    return ((ItemSet) instance).isVerified();
  }

  public ItemSetBuilder putLabels(String key, String value) {
    // Both arguments are null-checked before copyOnWrite, so a null key or value throws
    // NullPointerException and nothing is put.
    key.getClass();
    value.getClass();
    this.copyOnWrite();
    ItemSet.getMutableLabels((ItemSet) instance).put(key, value);
    return this;
  }

  public ItemSetBuilder removeLabels(String key) {
    key.getClass();
    this.copyOnWrite();
    // Removing a key that has no label leaves the map unchanged, as Map.remove does.
    ItemSet.getMutableLabels((ItemSet) instance).remove(key);
    return this;
  }

  public ItemSetBuilder removeItems(int index) {
    this.copyOnWrite();
    // The index comes first here, unlike the other ItemSet mutators, which take the instance
    // first.
    ItemSet.removeItems(index, (ItemSet) instance);
    return this;
  }

  @Override
  @Deprecated
  public Map<String, String> getSettingsMap() {
    // Deprecated alias that returns the same unmodifiable view as getSettings.
    return this.getSettings();
  }

  public ItemSetBuilder setMetadata(final DocumentBuilder builder) {
    this.copyOnWrite();
    // This DocumentBuilder overload builds at call time and stores through setMetadata2, not
    // setMetadata.
    ItemSet.setMetadata2((ItemSet) instance, (Metadata2) builder.build());
    return this;
  }

  public ItemSetBuilder setMetadata2(final Metadata2 value) {
    this.copyOnWrite();
    ItemSet.setMetadata2((ItemSet) instance, value);
    return this;
  }

  public ItemSetBuilder setConfig(final ConfigBuilder builder) {
    this.copyOnWrite();
    // Builds the ConfigBuilder at call time and stores the Config through setConfig2, as
    // setConfig2 below does for a finished Config.
    ItemSet.setConfig2((ItemSet) instance, (Config) builder.build());
    return this;
  }

  public ItemSetBuilder setConfig2(final Config value) {
    this.copyOnWrite();
    ItemSet.setConfig2((ItemSet) instance, value);
    return this;
  }

  public ItemSetBuilder setEnabled(final boolean value) {
    this.copyOnWrite();
    ItemSet.setEnabled((ItemSet) instance, value);
    return this;
  }

  @Override
  public boolean isPublic() {
    return ((ItemSet) instance).isPublic();
  }

  public ItemSetBuilder setPolicy(final LevelBuilder builder) {
    this.copyOnWrite();
    // Builds the LevelBuilder at call time and stores its IntValue through setPolicy2.
    ItemSet.setPolicy2((ItemSet) instance, (IntValue) builder.build());
    return this;
  }

  public ItemSetBuilder setPolicy2(final IntValue value) {
    this.copyOnWrite();
    ItemSet.setPolicy2((ItemSet) instance, value);
    return this;
  }

  public ItemSetBuilder setItems2(final int index, final EntryBuilder builder) {
    this.copyOnWrite();
    ItemSet.setItems2((ItemSet) instance, index, (Entry) builder.build());
    return this;
  }

  public ItemSetBuilder setItems2(final int index, final Entry value) {
    this.copyOnWrite();
    ItemSet.setItems2((ItemSet) instance, index, value);
    return this;
  }

  public ItemSetBuilder setLocation(final ProfileBuilder builder) {
    this.copyOnWrite();
    // Builds the ProfileBuilder at call time and stores its Location2 through setLocation2.
    ItemSet.setLocation2((ItemSet) instance, (Location2) builder.build());
    return this;
  }

  public ItemSetBuilder setLocation2(final Location2 value) {
    this.copyOnWrite();
    ItemSet.setLocation2((ItemSet) instance, value);
    return this;
  }

  @Override
  public String getSettingOrDefault(String key, String defaultValue) {
    key.getClass();
    Map<String, String> map = ((ItemSet) instance).getSettings();
    // Unlike getSetting, a missing key yields defaultValue, which may itself be null; a null key
    // still throws.
    if (map.containsKey(key)) {
      return (String) map.get(key);
    } else {
      return defaultValue;
    }
  }

  @Override
  public Map<String, String> getSettings() {
    // Returns a read-only wrapper around the settings map of the current instance.
    return Collections.unmodifiableMap(((ItemSet) instance).getSettings());
  }
}
