/*
 * Builder for Settings2 with no fields of its own; Settings2 creates one from its default
 * instance.
 */
package app.widget.model;

import androidx.glance.appwidget.protobuf.GeneratedMessageLite;

public final class SettingsBuilder extends GeneratedMessageLite.Builder implements SettingsOrBuilder {
    public SettingsBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
