/*
 * Declares read access to a profile's name, title and owner, each as a String and as ByteString,
 * and to its createdAt and updatedAt longs; ProfileBuilder answers each one from Location2.
 */
package app.settings;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public interface ProfileOrBuilder extends MessageLiteOrBuilder {
    String getName();

    long getCreatedAt();

    ByteString getNameBytes();

    String getTitle();

    ByteString getTitleBytes();

    String getOwner();

    ByteString getOwnerBytes();

    @Override 
    MessageLite getDefaultInstanceForType();

    @Override 
    boolean isInitialized();

    long getUpdatedAt();
}
