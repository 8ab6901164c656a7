package mlkit.internal;

/**
 * Chunk settings that SerializableOptions.withChunkSettings applies.
 */
public interface ChunkSettings {
}
