// Stand-in for the Flutter embedding, which no registry serves: the method-call and reply-envelope codec MethodChannel uses.
package io.flutter.plugin.common;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A call is the method name then the arguments, both as StandardMessageCodec values. A reply
 * envelope is byte 0 then the result, or byte 1 then code, message and details. A null reply
 * buffer stands for "not implemented".
 */
public final class StandardMethodCodec {
    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec(StandardMessageCodec.INSTANCE);

    private static final int SUCCESS = 0;
    private static final int ERROR = 1;

    private final StandardMessageCodec messageCodec;

    public StandardMethodCodec(StandardMessageCodec messageCodec) {
        this.messageCodec = messageCodec;
    }

    public ByteBuffer encodeMethodCall(MethodCall call) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        messageCodec.writeValue(stream, call.method);
        messageCodec.writeValue(stream, call.arguments);
        return StandardMessageCodec.toBuffer(stream);
    }

    public MethodCall decodeMethodCall(ByteBuffer message) {
        if (message == null) {
            throw new IllegalArgumentException("Method call corrupted: no bytes");
        }
        message.order(ByteOrder.LITTLE_ENDIAN);
        Object method = messageCodec.readValue(message);
        Object arguments = messageCodec.readValue(message);
        if (!(method instanceof String) || message.hasRemaining()) {
            throw new IllegalArgumentException("Method call corrupted");
        }
        return new MethodCall((String) method, arguments);
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(SUCCESS);
        messageCodec.writeValue(stream, result);
        return StandardMessageCodec.toBuffer(stream);
    }

    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(ERROR);
        messageCodec.writeValue(stream, errorCode);
        messageCodec.writeValue(stream, errorMessage);
        messageCodec.writeValue(stream, errorDetails);
        return StandardMessageCodec.toBuffer(stream);
    }

    /** Decodes a reply envelope and hands it to result: success, error, or notImplemented for null. */
    public void decodeEnvelope(ByteBuffer envelope, MethodChannel.Result result) {
        // This callback form differs from the Flutter class, whose decodeEnvelope returns the
        // decoded result and throws FlutterException for an error envelope. In Flutter,
        // MethodChannel, not the codec, turns a null reply into notImplemented.
        if (envelope == null) {
            result.notImplemented();
            return;
        }
        envelope.order(ByteOrder.LITTLE_ENDIAN);
        if (!envelope.hasRemaining()) {
            throw new IllegalArgumentException("Envelope corrupted: no bytes");
        }
        int flag = envelope.get();
        if (flag == SUCCESS) {
            Object value = messageCodec.readValue(envelope);
            checkConsumed(envelope);
            result.success(value);
        } else if (flag == ERROR) {
            Object code = messageCodec.readValue(envelope);
            Object message = messageCodec.readValue(envelope);
            Object details = messageCodec.readValue(envelope);
            checkConsumed(envelope);
            if (!(code instanceof String) || (message != null && !(message instanceof String))) {
                throw new IllegalArgumentException("Envelope corrupted: bad error code or message");
            }
            result.error((String) code, (String) message, details);
        } else {
            throw new IllegalArgumentException("Envelope corrupted: unknown flag " + flag);
        }
    }

    private static void checkConsumed(ByteBuffer envelope) {
        if (envelope.hasRemaining()) {
            throw new IllegalArgumentException("Envelope corrupted: " + envelope.remaining() + " bytes left over");
        }
    }
}
