/*
 * Protobuf lite message holding a single int field, value_, with field number 1. A static
 * initializer registers the one shared DEFAULT_INSTANCE with GeneratedMessageLite. The runtime
 * then calls dynamicMethod to obtain mutable copies, builders, schema info and the parser. Every
 * parseFrom and parseDelimitedFrom overload hands DEFAULT_INSTANCE to a GeneratedMessageLite
 * helper, and builders come from it through createBuilder.
 */
package app.article;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ItemList extends GeneratedMessageLite implements ItemListOrBuilder {
    private static final ItemList DEFAULT_INSTANCE = new ItemList();
    /**
     * Created lazily on the first GET_PARSER request and published through this volatile field so
     * other threads see a fully built parser.
     */
    private static volatile Parser PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 1;
    private int value_;

    /**
     * Resets the field in place; zero is the int default, so getValue then reads 0.
     */
    public static void clearValue(ItemList message) {
        message.value_ = 0;
    }

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the shared default instance itself, not a new object, so each call gives the same
     * reference as getDefaultInstance.
     */
    public static ItemList newDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Writes straight into the given message with no copy, so it mutates whatever instance is
     * passed.
     */
    public static void setValue(ItemList message, int value) {
        message.value_ = value;
    }

    static {
        // Runs at class load so the runtime can look up ItemList's default instance by class.
        GeneratedMessageLite.registerDefaultInstance(ItemList.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemList();
            case NEW_BUILDER:
                return new LevelBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                // Names the single field by its Java field name; newMessageInfo pairs it with the
                // info string to describe the schema of DEFAULT_INSTANCE.
                Object[] objects = new Object[]{"value_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unlocked read serves the common case, and the second
                // read inside the lock stops two threads that both saw null from each making a
                // parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers 1 (initialized) without inspecting the field, so nothing needs
                // memoizing and the SET case below ignores its argument.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getValue() {
        return this.value_;
    }

    public static LevelBuilder newBuilderFrom(ItemList prototype) {
        // createBuilder seeds the new builder with the prototype's contents, so the result starts
        // as a copy of it.
        return (LevelBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LevelBuilder newBuilder() {
        return (LevelBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ItemList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ItemList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ItemList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ItemList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ItemList parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ItemList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Delimited parsing reads a varint length prefix and then exactly that many bytes, so several
     * messages can be read one after another from one stream.
     */
    public static ItemList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ItemList parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ItemList parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ItemList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ItemList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ItemList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser parser() {
        // Returns the parser from GET_PARSER, the same lazily created PARSER that all threads
        // share.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
