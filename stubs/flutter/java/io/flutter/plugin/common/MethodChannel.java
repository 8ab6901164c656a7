// Stand-in for the Flutter embedding, which no registry serves: a named channel of method calls over a BinaryMessenger.
package io.flutter.plugin.common;

import android.util.Log;
import java.nio.ByteBuffer;

/**
 * Calls and replies are encoded with StandardMethodCodec. Creating a channel registers nothing;
 * only setMethodCallHandler does, so several MethodChannel objects may share one name.
 */
public class MethodChannel {
    private static final String TAG = "MethodChannel";

    private final BinaryMessenger messenger;
    private final String name;
    private final StandardMethodCodec codec = StandardMethodCodec.INSTANCE;

    public MethodChannel(BinaryMessenger messenger, String name) {
        if (messenger == null || name == null) {
            throw new IllegalArgumentException("messenger and name must not be null");
        }
        this.messenger = messenger;
        this.name = name;
    }

    /** Sends a call on this channel; callback (may be null) gets success, error or notImplemented. */
    public void invokeMethod(String method, Object arguments, final Result callback) {
        ByteBuffer message = codec.encodeMethodCall(new MethodCall(method, arguments));
        messenger.send(name, message, callback == null ? null : new BinaryMessenger.BinaryReply() {
            @Override
            public void reply(ByteBuffer reply) {
                codec.decodeEnvelope(reply, callback);
            }
        });
    }

    /** Registers the handler for calls arriving on this channel's name; null unregisters it. */
    public void setMethodCallHandler(final MethodCallHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, new BinaryMessenger.BinaryMessageHandler() {
            @Override
            public void onMessage(ByteBuffer message, final BinaryMessenger.BinaryReply reply) {
                MethodCall call = codec.decodeMethodCall(message);
                final boolean[] answered = {false};
                try {
                    handler.onMethodCall(call, new Result() {
                        @Override
                        public void success(Object result) {
                            answered[0] = true;
                            reply.reply(codec.encodeSuccessEnvelope(result));
                        }

                        @Override
                        public void error(String errorCode, String errorMessage, Object errorDetails) {
                            answered[0] = true;
                            reply.reply(codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails));
                        }

                        @Override
                        public void notImplemented() {
                            answered[0] = true;
                            reply.reply(null);
                        }
                    });
                } catch (RuntimeException e) {
                    if (answered[0]) {
                        // Already answered (or answered twice): nothing left to tell the caller.
                        throw e;
                    }
                    // A handler that throws before answering answers the caller with an error.
                    Log.e(TAG, "Method call " + name + "#" + call.method + " failed", e);
                    reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), Log.getStackTraceString(e)));
                }
            }
        });
    }

    /** Handles the calls arriving on one channel. */
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /** The single answer to one method call. */
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
