// Stand-in for the Flutter embedding, which no registry serves: the messenger interface that channels send and listen on.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/** Carries encoded messages between named channels. */
public interface BinaryMessenger {
    /** Sends an encoded message on a channel; callback (may be null) receives the encoded reply, or null. */
    void send(String channel, ByteBuffer message, BinaryReply callback);

    /** Registers the handler for messages arriving on a channel; null removes it. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    /** Receives the messages of one channel. */
    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    /** Takes the single encoded reply to a message; null means no answer. */
    interface BinaryReply {
        void reply(ByteBuffer reply);
    }
}
