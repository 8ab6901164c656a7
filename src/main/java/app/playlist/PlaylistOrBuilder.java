/*
 * Declares read access to a playlist message holding CipherValidator items, a config and a
 * timestamp whose presence hasConfig and hasTimestamp report, plus a title, a count and unknown
 * fields.
 */
package app.playlist;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PlaylistOrBuilder extends MessageLiteOrBuilder {
    int getCount();

    @Override
    MessageLite getDefaultInstanceForType();

    ClickRunnable getConfig();

    CipherValidator getItem(int i);

    List<CipherValidator> getItemList();

    com.google.protobuf.s_2 getUnknownFields();

    boolean hasConfig();

    common.Option getTimestamp();

    boolean hasTimestamp();

    String getTitle();

    @Override
    boolean isInitialized();
}
