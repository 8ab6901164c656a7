// Stand-in for the Flutter embedding, which no registry serves: the binary codec for null, booleans, numbers, strings, arrays, lists and maps.
package io.flutter.plugin.common;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each value is one tag byte followed by its payload, little-endian. Sizes are 4-byte counts.
 * Tags 0..12 are used here; subclasses (pigeon codecs) may add their own tags above 127 by
 * overriding {@link #writeValue} and {@link #readValueOfType} and calling the super methods for
 * everything else. Integer, Short and Byte decode as Integer, Long as Long, Float and Double as
 * Double, any CharSequence as String, any List as ArrayList and any Map as HashMap.
 */
public class StandardMessageCodec implements MessageCodec<Object> {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private static final byte T_NULL = 0;
    private static final byte T_TRUE = 1;
    private static final byte T_FALSE = 2;
    private static final byte T_INT = 3;
    private static final byte T_LONG = 4;
    private static final byte T_DOUBLE = 5;
    private static final byte T_STRING = 6;
    private static final byte T_BYTES = 7;
    private static final byte T_INTS = 8;
    private static final byte T_LONGS = 9;
    private static final byte T_DOUBLES = 10;
    private static final byte T_LIST = 11;
    private static final byte T_MAP = 12;

    @Override
    public ByteBuffer encodeMessage(Object message) {
        if (message == null) {
            return null;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        writeValue(stream, message);
        return toBuffer(stream);
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        message.order(ByteOrder.LITTLE_ENDIAN);
        Object value = readValue(message);
        if (message.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted: " + message.remaining() + " bytes left over");
        }
        return value;
    }

    /** Writes one tagged value; throws IllegalArgumentException for a type this codec does not carry. */
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value == null) {
            stream.write(T_NULL);
        } else if (value instanceof Boolean) {
            stream.write(((Boolean) value) ? T_TRUE : T_FALSE);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            stream.write(T_INT);
            writeInt(stream, ((Number) value).intValue());
        } else if (value instanceof Long) {
            stream.write(T_LONG);
            writeLong(stream, (Long) value);
        } else if (value instanceof Double || value instanceof Float) {
            stream.write(T_DOUBLE);
            writeLong(stream, Double.doubleToLongBits(((Number) value).doubleValue()));
        } else if (value instanceof CharSequence) {
            stream.write(T_STRING);
            byte[] bytes = value.toString().getBytes(UTF8);
            writeInt(stream, bytes.length);
            stream.write(bytes, 0, bytes.length);
        } else if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            stream.write(T_BYTES);
            writeInt(stream, bytes.length);
            stream.write(bytes, 0, bytes.length);
        } else if (value instanceof int[]) {
            int[] ints = (int[]) value;
            stream.write(T_INTS);
            writeInt(stream, ints.length);
            for (int i : ints) {
                writeInt(stream, i);
            }
        } else if (value instanceof long[]) {
            long[] longs = (long[]) value;
            stream.write(T_LONGS);
            writeInt(stream, longs.length);
            for (long l : longs) {
                writeLong(stream, l);
            }
        } else if (value instanceof double[]) {
            double[] doubles = (double[]) value;
            stream.write(T_DOUBLES);
            writeInt(stream, doubles.length);
            for (double d : doubles) {
                writeLong(stream, Double.doubleToLongBits(d));
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            stream.write(T_LIST);
            writeInt(stream, list.size());
            for (Object item : list) {
                writeValue(stream, item);
            }
        } else if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            stream.write(T_MAP);
            writeInt(stream, map.size());
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                writeValue(stream, entry.getKey());
                writeValue(stream, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException(
                    "Unsupported value: '" + value + "' of type '" + value.getClass().getName() + "'");
        }
    }

    /** Reads one tagged value from the buffer's position. */
    protected final Object readValue(ByteBuffer buffer) {
        if (!buffer.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted: value expected, end of buffer found");
        }
        return readValueOfType(buffer.get(), buffer);
    }

    /** Reads the payload of a value whose tag byte has already been read. */
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        switch (type) {
            case T_NULL:
                return null;
            case T_TRUE:
                return Boolean.TRUE;
            case T_FALSE:
                return Boolean.FALSE;
            case T_INT:
                return buffer.getInt();
            case T_LONG:
                return buffer.getLong();
            case T_DOUBLE:
                return buffer.getDouble();
            case T_STRING: {
                byte[] bytes = new byte[readCount(buffer, 1)];
                buffer.get(bytes);
                return new String(bytes, UTF8);
            }
            case T_BYTES: {
                byte[] bytes = new byte[readCount(buffer, 1)];
                buffer.get(bytes);
                return bytes;
            }
            case T_INTS: {
                int[] ints = new int[readCount(buffer, 4)];
                for (int i = 0; i < ints.length; i++) {
                    ints[i] = buffer.getInt();
                }
                return ints;
            }
            case T_LONGS: {
                long[] longs = new long[readCount(buffer, 8)];
                for (int i = 0; i < longs.length; i++) {
                    longs[i] = buffer.getLong();
                }
                return longs;
            }
            case T_DOUBLES: {
                double[] doubles = new double[readCount(buffer, 8)];
                for (int i = 0; i < doubles.length; i++) {
                    doubles[i] = buffer.getDouble();
                }
                return doubles;
            }
            case T_LIST: {
                int size = readCount(buffer, 1);
                List<Object> list = new ArrayList<Object>(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(buffer));
                }
                return list;
            }
            case T_MAP: {
                int size = readCount(buffer, 2);
                Map<Object, Object> map = new HashMap<Object, Object>();
                for (int i = 0; i < size; i++) {
                    Object key = readValue(buffer);
                    map.put(key, readValue(buffer));
                }
                return map;
            }
            default:
                throw new IllegalArgumentException("Message corrupted: unknown type tag " + (type & 0xff));
        }
    }

    static ByteBuffer toBuffer(ByteArrayOutputStream stream) {
        return ByteBuffer.wrap(stream.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
    }

    /** Reads a count and checks that at least count * minBytesEach bytes follow. */
    private static int readCount(ByteBuffer buffer, int minBytesEach) {
        int count = buffer.getInt();
        if (count < 0 || (long) count * minBytesEach > buffer.remaining()) {
            throw new IllegalArgumentException("Message corrupted: bad size " + count);
        }
        return count;
    }

    private static void writeInt(ByteArrayOutputStream stream, int value) {
        stream.write(value);
        stream.write(value >>> 8);
        stream.write(value >>> 16);
        stream.write(value >>> 24);
    }

    private static void writeLong(ByteArrayOutputStream stream, long value) {
        writeInt(stream, (int) value);
        writeInt(stream, (int) (value >>> 32));
    }
}
