// Stand-in for the Flutter embedding, which no registry serves: the engine's messenger, routing each message to the handler registered for its channel name.
package io.flutter.embedding.engine.dart;

import android.util.Log;
import io.flutter.plugin.common.BinaryMessenger;
import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * There is no Dart isolate: both sides share this one messenger. A message sent on a channel
 * goes, synchronously on the sending thread, to the handler registered for that name (the
 * plugin's handler when a test plays the Dart side, or a handler a test registered to play Dart
 * when the plugin sends). With no handler the reply is null at once. Each message may be
 * answered once; a second reply throws IllegalStateException. A handler that throws before
 * answering is logged and answered with null; one that throws after answering rethrows to the
 * sender.
 */
public final class DartExecutor implements BinaryMessenger {
    private static final String TAG = "DartExecutor";

    private final ConcurrentHashMap<String, BinaryMessageHandler> handlers =
            new ConcurrentHashMap<String, BinaryMessageHandler>();

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        OnceReply reply = new OnceReply(channel, callback);
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.reply(null);
            return;
        }
        try {
            handler.onMessage(message, reply);
        } catch (RuntimeException e) {
            if (reply.answered.get()) {
                throw e;
            }
            Log.e(TAG, "Handler for channel " + channel + " threw", e);
            reply.reply(null);
        }
    }

    private static final class OnceReply implements BinaryReply {
        final AtomicBoolean answered = new AtomicBoolean(false);
        private final String channel;
        private final BinaryReply callback;

        OnceReply(String channel, BinaryReply callback) {
            this.channel = channel;
            this.callback = callback;
        }

        @Override
        public void reply(ByteBuffer reply) {
            if (!answered.compareAndSet(false, true)) {
                throw new IllegalStateException("Reply already submitted on channel " + channel);
            }
            if (callback != null) {
                callback.reply(reply);
            }
        }
    }
}
