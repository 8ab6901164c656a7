/*
 * Declares options whose with-methods return SerializableOptions; they serialize to bytes per
 * format and flag and expose a name and code.
 */
package mlkit.internal;

public interface SerializableOptions {
    SerializableOptions withChunkSettings(ChunkSettings chunkSettings);

    SerializableOptions withModifier(SettingsModifier settingsModifier);

    String getName();

    byte[] serialize(int format, boolean flag);

    int getCode();
}
