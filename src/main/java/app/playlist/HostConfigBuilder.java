/*
 * Mutable builder for a ClickRunnable message with three string fields (host, path and scheme),
 * each settable as a String or as a ByteString and each clearable. Every setter and clear method
 * calls copyOnWrite and then hands the change to a static ClickRunnable method acting on the held
 * instance. Getters read that instance directly. Every mutator returns this, so calls can be
 * chained.
 */
package app.playlist;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class HostConfigBuilder extends GeneratedMessageLite.Builder implements HostConfigOrBuilder {
   /**
    * defaultInstance must be a ClickRunnable, because every method casts the held instance to that
    * type and would throw ClassCastException otherwise.
    */
   public HostConfigBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }

   /**
    * copyOnWrite runs before each change so that a message already returned by build() keeps its
    * values; without it, later edits would leak into that message.
    */
   public HostConfigBuilder clearHost() {
      this.copyOnWrite();
      ClickRunnable.clearHost((ClickRunnable)this.instance);
      return this;
   }

   public HostConfigBuilder clearPath() {
      this.copyOnWrite();
      ClickRunnable.clearPath((ClickRunnable)this.instance);
      return this;
   }

   public HostConfigBuilder clearScheme() {
      this.copyOnWrite();
      ClickRunnable.clearScheme((ClickRunnable)this.instance);
      return this;
   }

   /**
    * Reads need no copy: they go straight to the current instance, so they see every earlier
    * setter or clear call.
    */
   @Override
   public String getHost() {
      return ((ClickRunnable)this.instance).getHost();
   }

   @Override
   public ByteString getHostBytes() {
      return ((ClickRunnable)this.instance).getHostBytes();
   }

   @Override
   public String getPath() {
      return ((ClickRunnable)this.instance).getPath();
   }

   @Override
   public ByteString getPathBytes() {
      return ((ClickRunnable)this.instance).getPathBytes();
   }

   @Override
   public String getScheme() {
      return ((ClickRunnable)this.instance).getScheme();
   }

   @Override
   public ByteString getSchemeBytes() {
      return ((ClickRunnable)this.instance).getSchemeBytes();
   }

   public HostConfigBuilder setHost(String value) {
      this.copyOnWrite();
      ClickRunnable.setHost((ClickRunnable)this.instance, value);
      return this;
   }

   public HostConfigBuilder setHostBytes(ByteString value) {
      this.copyOnWrite();
      ClickRunnable.setHostBytes((ClickRunnable)this.instance, value);
      return this;
   }

   public HostConfigBuilder setPath(String value) {
      this.copyOnWrite();
      ClickRunnable.setPath((ClickRunnable)this.instance, value);
      return this;
   }

   public HostConfigBuilder setPathBytes(ByteString value) {
      this.copyOnWrite();
      ClickRunnable.setPathBytes((ClickRunnable)this.instance, value);
      return this;
   }

   public HostConfigBuilder setScheme(String value) {
      this.copyOnWrite();
      ClickRunnable.setScheme((ClickRunnable)this.instance, value);
      return this;
   }

   public HostConfigBuilder setSchemeBytes(ByteString value) {
      this.copyOnWrite();
      ClickRunnable.setSchemeBytes((ClickRunnable)this.instance, value);
      return this;
   }
}
