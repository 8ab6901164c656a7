/*
 * Defines a protobuf-lite message that holds one string, experiment_id (field 1), together with
 * the static plumbing the protobuf runtime expects. Changes go through the public static setters,
 * which ExperimentBuilder calls on its own instance, while the getters only read the field. Every
 * parse entry point hands DEFAULT_INSTANCE to the inherited GeneratedMessageLite parsers. The
 * runtime calls dynamicMethod to get new instances, builders, the field list and a shared parser
 * that is built on first use.
 */
package app.article;

import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Experiment extends
        com.google.protobuf.GeneratedMessageLite<
                Experiment, ExperimentBuilder> implements
        ExperimentOrBuilder {
    /**
     * Wire tag number of experiment_id; it must stay 1 for bytes written earlier to parse back
     * into this field.
     */
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 1;
    /**
     * Starts non-null, and the setters below keep it non-null, so the getters never return null.
     */
    private java.lang.String experimentId_ = "";

    /**
     * <code>string experiment_id = 1;</code>
     * @return The experimentId.
     */
    @java.lang.Override
    public java.lang.String getExperimentId() {
        return experimentId_;
    }
    /**
     * <code>string experiment_id = 1;</code>
     * @return The bytes for experimentId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getExperimentIdBytes() {
        // Encodes the string again on every call, so each call builds a new ByteString rather than
        // returning a cached one.
        return com.google.protobuf.ByteString.copyFromUtf8(experimentId_);
    }

    public static void setExperimentId(
            Experiment message, java.lang.String value) {
        // Throws NullPointerException on a null value before the field is assigned, so a failed
        // call leaves the message unchanged.
        value.getClass();
        message.experimentId_ = value;
    }
    public static void clearExperimentId(Experiment message) {
        // Resets the field to whatever the shared default instance holds, rather than to a
        // literal.
        message.experimentId_ = getDefaultInstance().getExperimentId();
    }
    public static void setExperimentIdBytes(
            Experiment message, com.google.protobuf.ByteString value) {
        // Rejects bytes that are not valid UTF-8 by throwing before the assignment below, so the
        // field is unchanged on bad input.
        checkByteStringIsUtf8(value);
        message.experimentId_ = value.toStringUtf8();
    }

    public static ExperimentBuilder newBuilder() {
        // The cast is needed because createBuilder returns the generic builder type;
        // dynamicMethod's NEW_BUILDER case always creates an ExperimentBuilder, so the cast holds.
        return (ExperimentBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ExperimentBuilder newBuilderFrom(Experiment prototype) {
        // The returned builder starts with the prototype's field values merged in.
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Experiment parseFromStream(
            InputStream stream)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, stream);
    }
    public static Experiment parseFromStreamWithExtensions(
            InputStream stream,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }
    public static Experiment parseFromByteString(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Experiment parseFromByteStringWithExtensions(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Experiment parseFromCodedStream(
            com.google.protobuf.CodedInputStream stream)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, stream);
    }
    public static Experiment parseFromCodedStreamWithExtensions(
            com.google.protobuf.CodedInputStream stream,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }
    public static Experiment parseDelimitedFromStream(InputStream stream)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // share one stream; it returns null if the stream is already at its end.
        return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }
    public static Experiment parseDelimitedFromStreamWithExtensions(
            InputStream stream,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }
    public static Experiment parseFromByteBuffer(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Experiment parseFromByteBufferWithExtensions(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Experiment parseFromBytes(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Experiment parseFromBytesWithExtensions(
            byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<Experiment> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Runs once when the class loads, before any static method above can use DEFAULT_INSTANCE.
        // Registering the instance lets the runtime find it from Experiment.class.
        Experiment defaultInstance = new Experiment();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Experiment.class, defaultInstance);
    }

    public static Experiment defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Experiment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Experiment DEFAULT_INSTANCE;

    @java.lang.Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Any MethodToInvoke value without a case here falls through to the exception at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Gives the parser a fresh, empty message to fill in.
                return new Experiment();
            }
            case NEW_BUILDER: {
                return new ExperimentBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                // The name must match the Java field experimentId_ exactly, because the runtime
                // looks the field up by this name.
                Object[] objects = new Object[] {
                        "experimentId_",
                };
                String info = "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Double-checked locking: the unsynchronized read covers the common case, and the
            // second read inside the lock stops two threads from each building a parser. This
            // relies on PARSER being volatile.
            case GET_PARSER: {
                Parser<Experiment> parser = PARSER;
                if (parser == null) {
                    synchronized (Experiment.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // There are no required fields, so the message always reports itself as
                // initialized.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                // Nothing needs to be stored, because the answer above is fixed.
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static volatile Parser<Experiment> PARSER;

}
