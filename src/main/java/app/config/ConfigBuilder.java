/*
 * Reads and edits a Config message through the protobuf lite builder base class. Every getter
 * casts the inherited instance to Config and forwards to it. Every mutator first calls
 * copyOnWrite, then forwards to a static Config helper, then returns this so calls can be chained.
 * Sections and pages are repeated lists that can be edited by index, appended to, bulk-added,
 * removed from or cleared. Name and status are single fields that can be set or cleared, and
 * status can also be merged. Overloads that take a sub-builder call its build method and store the
 * resulting message.
 */
package app.config;

import java.util.Collections;
import java.util.List;

/**
 * The builder keeps no state of its own: all data lives in the inherited instance field. The cast
 * to Config in each member therefore depends on the constructor having been given a Config.
 */
public final class ConfigBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements ConfigView {
    @Override
    public int getSectionCount() {
        return ((Config) instance).getSectionCount();
    }

    @Override
    public boolean hasName() {
        return ((Config) instance).hasName();
    }

    @Override
    public List<Page> getPageList() {
        // The list is wrapped read-only so callers cannot change the builder's list directly and
        // skip copyOnWrite; edits must go through the add, set, remove and clear methods.
        return Collections.unmodifiableList(((Config) instance).getPageList());
    }

    public ConfigBuilder addAllSections(Iterable<? extends Section> values) {
        // copyOnWrite runs before every change so that a message already handed out, for example
        // by an earlier build, is copied rather than altered in place.
        copyOnWrite();
        Config.addAllSections((Config) instance, values);
        return this;
    }

    public ConfigBuilder addAllPages(Iterable<? extends Page> values) {
        copyOnWrite();
        Config.addAllPages((Config) instance, values);
        return this;
    }

    @Override
    public String getName() {
        return ((Config) instance).getName();
    }

    public ConfigBuilder setSection(int index, SectionBuilder builderForValue) {
        copyOnWrite();
        // The sub-builder is built here, so the list holds the resulting Section message; later
        // edits to that sub-builder are not seen by this builder.
        Config.setSection((Config) instance, index, (Section) builderForValue.build());
        return this;
    }

    public ConfigBuilder setSection(int index, Section value) {
        copyOnWrite();
        Config.setSection((Config) instance, index, value);
        return this;
    }

    public ConfigBuilder addSection(SectionBuilder builderForValue) {
        copyOnWrite();
        Config.addSection((Config) instance, (Section) builderForValue.build());
        return this;
    }

    @Override
    public com.google.protobuf.ByteString getNameBytes() {
        return ((Config) instance).getNameBytes();
    }

    public ConfigBuilder addSection(Section value) {
        copyOnWrite();
        Config.addSection((Config) instance, value);
        return this;
    }

    @Override
    public Flags getStatus() {
        return ((Config) instance).getStatus();
    }

    public ConfigBuilder setPage(int index, TimingOptionsBuilder builderForValue) {
        copyOnWrite();
        Config.setPage((Config) instance, index, (Page) builderForValue.build());
        return this;
    }

    @Override
    public boolean hasStatus() {
        return ((Config) instance).hasStatus();
    }

    public ConfigBuilder setPage(int index, Page value) {
        copyOnWrite();
        Config.setPage((Config) instance, index, value);
        return this;
    }

    public ConfigBuilder addPage(TimingOptionsBuilder builderForValue) {
        copyOnWrite();
        Config.addPage((Config) instance, (Page) builderForValue.build());
        return this;
    }

    public ConfigBuilder addPage(Page value) {
        copyOnWrite();
        Config.addPage((Config) instance, value);
        return this;
    }

    public ConfigBuilder clearPage() {
        copyOnWrite();
        Config.clearPage((Config) instance);
        return this;
    }

    public ConfigBuilder clearSection() {
        copyOnWrite();
        Config.clearSection((Config) instance);
        return this;
    }

    public ConfigBuilder clearName() {
        copyOnWrite();
        Config.clearName((Config) instance);
        return this;
    }

    public ConfigBuilder clearStatus() {
        copyOnWrite();
        Config.clearStatus((Config) instance);
        return this;
    }

    /**
     * Unlike setStatus, this hands the value to Config.mergeStatus instead of replacing the field
     * outright.
     */
    public ConfigBuilder mergeStatus(Flags value) {
        copyOnWrite();
        Config.mergeStatus((Config) instance, value);
        return this;
    }

    /**
     * The index goes unchanged to Config.removePage, which decides what happens when it is out of
     * range.
     */
    public ConfigBuilder removePage(int index) {
        copyOnWrite();
        Config.removePage((Config) instance, index);
        return this;
    }

    @Override
    public Section getSection(int index) {
        return ((Config) instance).getSection(index);
    }

    public ConfigBuilder removeSection(int index) {
        copyOnWrite();
        Config.removeSection((Config) instance, index);
        return this;
    }

    /**
     * Inserts at the given index rather than appending, unlike the single-argument addSection
     * overloads.
     */
    public ConfigBuilder addSection(int index, SectionBuilder builderForValue) {
        copyOnWrite();
        Config.addSection((Config) instance, index, (Section) builderForValue.build());
        return this;
    }

    public ConfigBuilder addSection(int index, Section value) {
        copyOnWrite();
        Config.addSection((Config) instance, index, value);
        return this;
    }

    public ConfigBuilder addPage(int index, TimingOptionsBuilder builderForValue) {
        copyOnWrite();
        Config.addPage((Config) instance, index, (Page) builderForValue.build());
        return this;
    }

    public ConfigBuilder addPage(int index, Page value) {
        copyOnWrite();
        Config.addPage((Config) instance, index, value);
        return this;
    }

    public ConfigBuilder setStatus(FlagsBuilder builderForValue) {
        copyOnWrite();
        Config.setStatus((Config) instance, (Flags) builderForValue.build());
        return this;
    }

    public ConfigBuilder setStatus(Flags value) {
        copyOnWrite();
        Config.setStatus((Config) instance, value);
        return this;
    }

    public ConfigBuilder setName(String value) {
        copyOnWrite();
        Config.setName((Config) instance, value);
        return this;
    }

    @Override
    public int getPageCount() {
        return ((Config) instance).getPageCount();
    }

    public ConfigBuilder setNameBytes(com.google.protobuf.ByteString value) {
        copyOnWrite();
        Config.setNameBytes((Config) instance, value);
        return this;
    }

    @Override
    public List<Section> getSectionList() {
        return Collections.unmodifiableList(((Config) instance).getSectionList());
    }

    @Override
    public Page getPage(int index) {
        return ((Config) instance).getPage(index);
    }

    /**
     * The message passed here goes to the base class, which supplies the instance that every
     * getter and mutator casts to Config.
     */
    public ConfigBuilder(com.google.protobuf.GeneratedMessageLite parent) {
        super(parent);
    }
}
