/*
 * Builds an Entry protobuf-lite message in place: getters read straight from the wrapped instance,
 * while each setter and clear calls copyOnWrite, hands the change to a static Entry helper and
 * returns this for chaining. The methods that take another builder call its build(), cast the
 * result and store it through the same helper as the matching value setter. All methods but the
 * constructor cast the inherited instance to Entry.
 */
package app.config;

import com.google.protobuf.GeneratedMessageLite;

public final class EntryBuilder extends GeneratedMessageLite.Builder implements SettingsOrBuilder {

        @Override
        public boolean hasHeader() {
            // Getters skip copyOnWrite because reading cannot disturb a message already handed out
            // by build().
            return ((Entry)instance).hasHeader();
        }

        public EntryBuilder setHeader(
                AppContainer value) {
            // copyOnWrite must run before the write: if build() already returned the current
            // instance, a fresh copy is swapped in so that the built message stays unchanged.
            copyOnWrite();
            Entry.setHeader((Entry)instance, value);
            return this;
        }

        @Override
        public Header getHeader() {
            return ((Entry)instance).getHeader();
        }

        @Override
        public Options getOptions() {
            return ((Entry)instance).getOptions();
        }

        public EntryBuilder setMeta(
                Limits value) {
            copyOnWrite();
            Entry.setMeta((Entry)instance, value);
            return this;
        }

        @Override
        public Config getFooter() {
            return ((Entry)instance).getFooter();
        }

        @Override
        public boolean hasTimeout() {
            return ((Entry)instance).hasTimeout();
        }

        @Override
        public Limits getLimits() {
            return ((Entry)instance).getLimits();
        }

        public EntryBuilder setBody(
                Header value) {
            copyOnWrite();
            Entry.setBody((Entry)instance, value);
            return this;
        }

        @Override
        public boolean hasStatus() {
            return ((Entry)instance).hasStatus();
        }

        @Override
        public AppContainer getStatus() {
            return ((Entry)instance).getStatus();
        }

        @Override
        public boolean hasStart() {
            return ((Entry)instance).hasStart();
        }

        public EntryBuilder setStart(
                Options value) {
            copyOnWrite();
            Entry.setStart((Entry)instance, value);
            return this;
        }

        @Override
        public boolean hasLimit() {
            return ((Entry)instance).hasLimit();
        }

        public EntryBuilder setLimit(
                Config value) {
            copyOnWrite();
            Entry.setLimit((Entry)instance, value);
            return this;
        }

        /**
         * Builds the ClickListener and casts its result to Options; if build() yields another
         * type, a ClassCastException is thrown after copyOnWrite and the start field keeps its old
         * value.
         */
        public EntryBuilder setStartBuilder(
                ClickListener builderForValue) {
            copyOnWrite();
            Entry.setStartValue((Entry)instance, (Options) builderForValue.build());
            return this;
        }

        public EntryBuilder setStartValue(
                Options value) {
            copyOnWrite();
            Entry.setStartValue((Entry)instance, value);
            return this;
        }

        /**
         * Same pattern with a ConfigBuilder whose built result must be a Config, stored the same
         * way as by setLimitValue.
         */
        public EntryBuilder setLimitBuilder(
                ConfigBuilder builderForValue) {
            copyOnWrite();
            Entry.setLimitValue((Entry)instance, (Config) builderForValue.build());
            return this;
        }

        public EntryBuilder setLimitValue(
                Config value) {
            copyOnWrite();
            Entry.setLimitValue((Entry)instance, value);
            return this;
        }

        /**
         * The built RefreshAccessTokenUseCase result must be an AppContainer, stored the same way
         * as by setHeaderValue.
         */
        public EntryBuilder setHeaderBuilder(
                RefreshAccessTokenUseCase builderForValue) {  copyOnWrite();
            Entry.setHeaderValue((Entry)instance, (AppContainer) builderForValue.build());
            return this;
        }

        public EntryBuilder setHeaderValue(
                AppContainer value) {
            copyOnWrite();
            Entry.setHeaderValue((Entry)instance, value);
            return this;
        }

        /**
         * The built RecordBuilder result must be a Limits, stored the same way as by setMetaValue.
         */
        public EntryBuilder setMetaBuilder(
                RecordBuilder builderForValue) {  copyOnWrite();
            Entry.setMetaValue((Entry)instance, (Limits) builderForValue.build());
            return this;
        }

        public EntryBuilder setMetaValue(
                Limits value) {
            copyOnWrite();
            Entry.setMetaValue((Entry)instance, value);
            return this;
        }

        /**
         * The built HeaderBuilder result must be a Header and goes through setBodyRaw, the same
         * route as the public setBodyRaw below.
         */
        public EntryBuilder setBodyBuilder(
                HeaderBuilder builderForValue) {  copyOnWrite();
            Entry.setBodyRaw((Entry)instance, (Header) builderForValue.build());
            return this;
        }

        public EntryBuilder setBodyRaw(
                Header value) {
            copyOnWrite();
            Entry.setBodyRaw((Entry)instance, value);
            return this;
        }

        /**
         * Clears also copy first, so clearing after build() leaves the built message's start field
         * in place.
         */
        public EntryBuilder clearStart() {  copyOnWrite();
            Entry.clearStart((Entry)instance);
            return this;
        }

        public EntryBuilder clearLimit() {  copyOnWrite();
            Entry.clearLimit((Entry)instance);
            return this;
        }

        public EntryBuilder clearHeader() {  copyOnWrite();
            Entry.clearHeader((Entry)instance);
            return this;
        }

        public EntryBuilder clearMeta() {  copyOnWrite();
            Entry.clearMeta((Entry)instance);
            return this;
        }

        public EntryBuilder clearBody() {  copyOnWrite();
            Entry.clearBody((Entry)instance);
            return this;
        }

        /**
         * The superclass keeps the given default instance as the template for the message being
         * edited; it has to be an Entry, since every accessor casts instance to Entry.
         */
        public EntryBuilder(GeneratedMessageLite defaultInstance) {
            super(defaultInstance);
        }

    }
