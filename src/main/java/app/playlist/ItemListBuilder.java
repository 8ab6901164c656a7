/*
 * Mutable builder for a PlaylistRequest message that holds a list of CipherValidator items, a
 * name, a ClickRunnable settings message and an Option value. Each mutator calls copyOnWrite, then
 * a static PlaylistRequest method on the held instance, and returns this for chaining; reads go
 * straight to the instance. Overloads taking an ItemBuilder, OptionBuilder or HostConfigBuilder
 * call build() on it at once and pass the resulting message down the same path as the plain
 * variant.
 */
package app.playlist;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Collections;
import java.util.List;

import options.Option;
import options.OptionBuilder;

public final class ItemListBuilder extends GeneratedMessageLite.Builder implements PlaylistOrBuilder {
   /**
    * defaultInstance must be a PlaylistRequest, since every method casts the held instance to that
    * type.
    */
   public ItemListBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }

   /**
    * All values go to PlaylistRequest.addAllItems in one call after a single copyOnWrite, rather
    * than one addItem per element.
    */
   public ItemListBuilder addAllItems(Iterable<? extends CipherValidator> values) {
      this.copyOnWrite();
      PlaylistRequest.addAllItems((PlaylistRequest)this.instance, values);
      return this;
   }

   public ItemListBuilder addItem(CipherValidator value) {
      this.copyOnWrite();
      PlaylistRequest.addItem((PlaylistRequest)this.instance, value);
      return this;
   }

   /**
    * builder.build() is taken at this moment, so edits made to that ItemBuilder afterwards do not
    * reach the stored item; the cast assumes the builder produces a CipherValidator.
    */
   public ItemListBuilder addItemBuilder(ItemBuilder builder) {
      this.copyOnWrite();
      PlaylistRequest.addItem((PlaylistRequest)this.instance, (CipherValidator)builder.build());
      return this;
   }

   public ItemListBuilder addOption(Option value) {
      this.copyOnWrite();
      PlaylistRequest.addOption((PlaylistRequest)this.instance, value);
      return this;
   }

   public ItemListBuilder clearFlag() {
      this.copyOnWrite();
      PlaylistRequest.clearFlag((PlaylistRequest)this.instance);
      return this;
   }

   public ItemListBuilder clearItems() {
      this.copyOnWrite();
      PlaylistRequest.clearItems((PlaylistRequest)this.instance);
      return this;
   }

   public ItemListBuilder clearName() {
      this.copyOnWrite();
      PlaylistRequest.clearName((PlaylistRequest)this.instance);
      return this;
   }

   public ItemListBuilder clearSettings() {
      this.copyOnWrite();
      PlaylistRequest.clearSettings((PlaylistRequest)this.instance);
      return this;
   }

   @Override
   public int getCount() {
      return ((PlaylistRequest)this.instance).getCount();
   }

   @Override
   public CipherValidator getItem(int index) {
      return ((PlaylistRequest)this.instance).getItem(index);
   }

   @Override
   public List<CipherValidator> getItemList() {
      // The unmodifiable view stops callers from changing the item list without going through
      // copyOnWrite; use addItem, removeItem, setItem or setItemAt instead.
      return Collections.unmodifiableList(((PlaylistRequest)this.instance).getItemList());
   }

   @Override
   public ClickRunnable getSettings() {
      return ((PlaylistRequest)this.instance).getSettings();
   }

   @Override
   public String getTitle() {
      return ((PlaylistRequest)this.instance).getTitle();
   }

   @Override
   public Option getTimestamp() {
      return ((PlaylistRequest)this.instance).getTimestamp();
   }

   @Override
   public ByteString getUnknownFields() {
      return ((PlaylistRequest)this.instance).getUnknownFields();
   }

   @Override
   public boolean hasConfig() {
      return ((PlaylistRequest)this.instance).hasConfig();
   }

   @Override
   public boolean hasTimestamp() {
      return ((PlaylistRequest)this.instance).hasTimestamp();
   }

   /**
    * Unlike setSettings, this passes value to PlaylistRequest.mergeSettings, so how it combines
    * with the current settings is decided there.
    */
   public ItemListBuilder mergeSettings(ClickRunnable value) {
      this.copyOnWrite();
      PlaylistRequest.mergeSettings((PlaylistRequest)this.instance, value);
      return this;
   }

   public ItemListBuilder removeItem(int index) {
      this.copyOnWrite();
      PlaylistRequest.removeItem((PlaylistRequest)this.instance, index);
      return this;
   }

   public ItemListBuilder setItem(int index, CipherValidator value) {
      this.copyOnWrite();
      PlaylistRequest.setItem((PlaylistRequest)this.instance, index, value);
      return this;
   }

   public ItemListBuilder setItemBuilder(int index, ItemBuilder builder) {
      this.copyOnWrite();
      PlaylistRequest.setItem((PlaylistRequest)this.instance, index, (CipherValidator)builder.build());
      return this;
   }

   public ItemListBuilder setOption(Option value) {
      this.copyOnWrite();
      PlaylistRequest.setOption((PlaylistRequest)this.instance, value);
      return this;
   }

   /**
    * Builds the OptionBuilder immediately and stores the resulting Option through the same
    * PlaylistRequest.setOption call that setOption(Option) uses.
    */
   public ItemListBuilder setOptionBuilder(OptionBuilder builder) {
      this.copyOnWrite();
      PlaylistRequest.setOption((PlaylistRequest)this.instance, (Option)builder.build());
      return this;
   }

   public ItemListBuilder setSettings(ClickRunnable value) {
      this.copyOnWrite();
      PlaylistRequest.setSettings((PlaylistRequest)this.instance, value);
      return this;
   }

   /**
    * Routes to PlaylistRequest.setItemAt, a separate static method from the one setItem calls,
    * though both take the same index and CipherValidator.
    */
   public ItemListBuilder setItemAt(int index, CipherValidator value) {
      this.copyOnWrite();
      PlaylistRequest.setItemAt((PlaylistRequest)this.instance, index, value);
      return this;
   }

   public ItemListBuilder setItemAtBuilder(int index, ItemBuilder builder) {
      this.copyOnWrite();
      PlaylistRequest.setItemAt((PlaylistRequest)this.instance, index, (CipherValidator)builder.build());
      return this;
   }

   public ItemListBuilder setName(String value) {
      this.copyOnWrite();
      PlaylistRequest.setName((PlaylistRequest)this.instance, value);
      return this;
   }

   public ItemListBuilder setNameBytes(ByteString value) {
      this.copyOnWrite();
      PlaylistRequest.setNameBytes((PlaylistRequest)this.instance, value);
      return this;
   }

   /**
    * Builds the HostConfigBuilder now and stores the ClickRunnable through setSettings, the same
    * call setSettings(ClickRunnable) makes, not through mergeSettings.
    */
   public ItemListBuilder setSettingsBuilder(HostConfigBuilder builder) {
      this.copyOnWrite();
      PlaylistRequest.setSettings((PlaylistRequest)this.instance, (ClickRunnable)builder.build());
      return this;
   }
}
