package app.widget.model;

import androidx.glance.appwidget.protobuf.GeneratedMessageLite;
import androidx.glance.appwidget.protobuf.a0_2;

public final class SettingsBuilder extends a0_2 implements SettingsOrBuilder {
    public SettingsBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
