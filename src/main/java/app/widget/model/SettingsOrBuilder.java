package app.widget.model;

import androidx.glance.appwidget.protobuf.MessageLite;
import androidx.glance.appwidget.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by Settings2 and SettingsBuilder, declaring only the default-instance
 * lookup and the initialization check.
 */
public interface SettingsOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
