// Stand-in for the Flutter embedding, which no registry serves: the codec interface BasicMessageChannel takes.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/** Turns messages of type T into bytes and back. */
public interface MessageCodec<T> {
    ByteBuffer encodeMessage(T message);

    T decodeMessage(ByteBuffer message);
}
