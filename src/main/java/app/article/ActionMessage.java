/*
 * Protocol-buffers-lite message that holds one string, actionUrl_, under field number 1. Values
 * change only through the static set and clear methods, which take the target message as an
 * argument. ActionMessageBuilder calls them on its own copy after copy-on-write, so a built
 * ActionMessage is not altered by later builder calls. Every from* method hands DEFAULT_INSTANCE
 * to the inherited parseFrom or parseDelimitedFrom, which uses it as the template for the result,
 * and dynamicMethod answers the runtime's requests for new instances, builders, schema info and
 * the shared parser. The static initializer must run before any of these, since each reads
 * DEFAULT_INSTANCE.
 */
package app.article;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ActionMessage extends GeneratedMessageLite implements ActionMessageOrBuilder
  {
    /**
     * Empty message created and registered in the static block; it serves as parse template, as
     * builder seed and as the value clearActionUrl resets to.
     */
    private static final ActionMessage DEFAULT_INSTANCE;

    /**
     * On the wire the tag byte for this field is (1 << 3) | 2 = 10, because strings use the
     * length-delimited wire type 2.
     */
    public static final int ACTION_URL_FIELD_NUMBER = 1;
    /**
     * Created lazily in dynamicMethod; volatile so that a thread which sees a non-null value also
     * sees a fully constructed parser.
     */
    private static volatile Parser PARSER;
    /**
     * Never null: the constructor sets it to the empty string, and setActionUrl throws on null
     * before storing.
     */
    private String actionUrl_;

    public ActionMessage()
      {
        actionUrl_ = "";
      }
    
    public static ActionMessage getDefaultInstance()
      {
        return DEFAULT_INSTANCE;
      }
    
    // Supplies the default instance handed to new builders.
    public static ActionMessage defaultInstance()
      {
        return DEFAULT_INSTANCE;
      }
    
    @Override
    public java.lang.String getActionUrl() {
      return actionUrl_;
    }
    
    @Override
    public ByteString getActionUrlBytes() {
      // Encodes the string to UTF-8 again on each call, so repeated calls each allocate a new
      // ByteString.
      return ByteString.copyFromUtf8(actionUrl_);
    }
    
    /**
     * The getClass() calls throw NullPointerException for a null message or value before anything
     * is written.
     */
    public static void setActionUrl(ActionMessage message, String value) {
      message.getClass();
      value.getClass();
      message.actionUrl_ = value;
    }
    
    public static void clearActionUrl(ActionMessage message) {
      message.getClass();
      // Resets to the default instance's value, which is the empty string its constructor
      // assigned.
      message.actionUrl_ = getDefaultInstance().getActionUrl();
    }
    
    public static void setActionUrlBytes(ActionMessage message, ByteString value) {
      message.getClass();
      // Throws on bytes that are not valid UTF-8, leaving the field unchanged rather than storing
      // a lossy decoding.
      AbstractMessageLite.checkByteStringIsUtf8(value);
      message.actionUrl_ = value.toStringUtf8();
    }
    
    public static ActionMessageBuilder newBuilder() {
      return (ActionMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    
    /**
     * The returned builder starts with the fields of message; editing it does not change message
     * itself.
     */
    public static ActionMessageBuilder newBuilder(ActionMessage message) {
      return (ActionMessageBuilder) DEFAULT_INSTANCE.createBuilder(message);
    }

    public static ActionMessage fromStream(InputStream inputStream) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, inputStream);
    }
    
    public static ActionMessage fromStreamWithRegistry(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }
    
    public static ActionMessage fromByteStringWithRegistry(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }
    
    public static ActionMessage fromCodedStream(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }
    
    public static ActionMessage fromCodedStreamWithRegistry(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
    
    /**
     * Reads a varint length prefix and then that many bytes, so several messages can be read one
     * after another from a single stream.
     */
    public static ActionMessage fromDelimitedStream(InputStream inputStream) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }
    
    public static ActionMessage fromDelimitedStreamWithRegistry(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }
    
    public static ActionMessage fromByteString(ByteString byteString) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, byteString);
    }
    
    public static ActionMessage fromByteBufferWithRegistry(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }
    
    public static ActionMessage fromByteBuffer(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }
    
    public static ActionMessage fromBytesWithRegistry(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }
    
    public static ActionMessage fromBytes(byte[] bytes) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, bytes);
    }
    
    /**
     * Returns the same parser object that dynamicMethod caches in PARSER.
     */
    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new ActionMessage();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"actionUrl_"});
        case NEW_BUILDER:
          return new ActionMessageBuilder(defaultInstance());
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          // Double-checked locking: the unsynchronized read skips the lock once a parser exists,
          // and the second read inside the lock stops two racing threads from each installing one.
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (ActionMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
          // Always reports the message as initialized, so there is nothing to memoize and the
          // setter case simply returns null.
          return Byte.valueOf((byte) 1);
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }
    
    static {
      // The instance must exist before it is registered; registration lets the runtime find the
      // default instance from the class alone.
      DEFAULT_INSTANCE = new ActionMessage();
      GeneratedMessageLite.registerDefaultInstance(ActionMessage.class, DEFAULT_INSTANCE);
    }
    
  }
