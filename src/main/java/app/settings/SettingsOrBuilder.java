/*
 * Declares read access to a settings message: five boolean flags, two int values, nested Config,
 * IntValue, Location2, Metadata2 and Schedule messages, an indexed list of Entry items, and a
 * String-to-String settings map that can be queried by key.
 */
package app.settings;

import app.article.Entry;
import app.article.IntValue;
import app.article.Metadata2;

import com.google.protobuf.O0_2;
import com.google.protobuf.P0_2;

import java.util.List;
import java.util.Map;

public interface SettingsOrBuilder extends P0_2 {
    boolean isEnabled();

    Config getPolicy();

    boolean containsSetting(String str);

    Entry getItem(int i);

    String getSetting(String str);

    boolean isLocked();

    List<Entry> getItemList();

    IntValue getSource();

    Location2 getProfile();

    Metadata2 getMetadata();

    Schedule getSchedule();

    boolean isActive();

    int getRetryCount();

    @Override // com.google.protobuf.P0_2
    O0_2 getDefaultInstanceForType();

    @Override // com.google.protobuf.P0_2
    boolean isInitialized();

    int getTimeoutSeconds();

    boolean isVerified();

    /**
     * getSettings declares the same Map<String, String> return type without the deprecation mark.
     */
    @Deprecated
    Map<String, String> getSettingsMap();

    boolean isPublic();

    String getSettingOrDefault(String str, String str2);

    Map<String, String> getSettings();
}
