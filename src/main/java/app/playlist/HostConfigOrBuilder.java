/*
 * Read-only accessors for host, path and scheme, each as a String or a ByteString, implemented by
 * HostConfigBuilder; it also restates two MessageLiteOrBuilder methods.
 */
package app.playlist;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface HostConfigOrBuilder extends MessageLiteOrBuilder {
   String getHost();

   ByteString getHostBytes();

   String getPath();

   ByteString getPathBytes();

   String getScheme();

   ByteString getSchemeBytes();

   @Override
   MessageLite getDefaultInstanceForType();

   @Override
   boolean isInitialized();
}
