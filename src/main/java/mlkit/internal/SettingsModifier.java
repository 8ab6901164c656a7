package mlkit.internal;

/**
 * Modifier that SerializableOptions.withModifier applies.
 */
public interface SettingsModifier {
}
