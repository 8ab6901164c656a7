/*
 * Builds ExperimentConfig messages and also answers the PageOrBuilder read methods. Each read
 * method forwards to the message held in b. Each set, clear, add and remove method first calls J5,
 * then passes b and its argument to the matching static method on ExperimentConfig, then returns
 * this so calls can be chained. For the experiment list, reads use getEntry and getEntryList,
 * while writes use the methods named Experiments. The ExperimentBuilder overloads call build()
 * before passing on the result.
 */
package app.article;

import java.util.Collections;
import java.util.List;

public final class ExperimentConfigBuilder extends
        com.google.protobuf.Z_2<ExperimentConfig, ExperimentConfigBuilder>
        implements PageOrBuilder {

    @Override
    public com.google.protobuf.ByteString getUrlBytes() {
        return b.getUrlBytes();
    }

    public ExperimentConfigBuilder setScopeBytes(
            com.google.protobuf.ByteString value) {
        // J5 is called before b is touched. Every mutator in this class keeps that order, and any
        // new one should keep it too.
        J5();
        ExperimentConfig.setScopeBytes(b, value);
        return this;
    }

    public ExperimentConfigBuilder setTitle(java.lang.String value) {
        J5();
        ExperimentConfig.setTitle(b, value);
        return this;
    }

    public ExperimentConfigBuilder setVersionBytes(
            com.google.protobuf.ByteString value) {
        J5();
        ExperimentConfig.setVersionBytes(b, value);
        return this;
    }

    /**
     * The long is passed on without any check or unit conversion; whatever range applies is
     * enforced by ExperimentConfig, if anywhere.
     */
    public ExperimentConfigBuilder setStartTime(
            long value) {
        J5();
        ExperimentConfig.setStartTime(b, value);
        return this;
    }

    public ExperimentConfigBuilder setSubtitle(
            java.lang.String value) {
        J5();
        ExperimentConfig.setSubtitle(b, value);
        return this;
    }

    public ExperimentConfigBuilder setSourceBytes(
            com.google.protobuf.ByteString value) {
        J5();
        ExperimentConfig.setSourceBytes(b, value);
        return this;
    }

    public ExperimentConfigBuilder setTag(
            java.lang.String value) {
        J5();
        ExperimentConfig.setTag(b, value);
        return this;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString getLabelBytes() {
        return b.getLabelBytes();
    }

    public ExperimentConfigBuilder setExperimentIdBytes(
            com.google.protobuf.ByteString value) {
        J5();
        ExperimentConfig.setExperimentIdBytes(b, value);
        return this;
    }

    @java.lang.Override
    public long getCreatedAt() {
        return b.getCreatedAt();
    }

    @java.lang.Override
    public java.lang.String getLabel() {
        return b.getLabel();
    }

    @java.lang.Override
    public com.google.protobuf.ByteString getOwnerBytes() {
        return b.getOwnerBytes();
    }

    @java.lang.Override
    public long getUpdatedAt() {
        return b.getUpdatedAt();
    }

    @java.lang.Override
    public String getOwner() {
        return b.getOwner();
    }

    /**
     * The index goes straight to b; this class does no bounds check of its own.
     */
    @java.lang.Override
    public Experiment getEntry(int index) {
        return b.getEntry(index);
    }

    /**
     * The iterable is handed over as is, so its elements are read by
     * ExperimentConfig.addAllExperiments during this call.
     */
    public ExperimentConfigBuilder addAllExperiments(
            java.lang.Iterable<? extends Experiment> values) {
        J5();
        ExperimentConfig.addAllExperiments(b, values);
        return this;
    }

    @java.lang.Override
    public String getUrl() {
        return b.getUrl();
    }

    /**
     * The experiment is built at this call, so the stored element reflects builderForValue's state
     * now. Later edits to that builder are not picked up through this method.
     */
    public ExperimentConfigBuilder setExperiments(
            int index, ExperimentBuilder builderForValue) {
        J5();
        // The index is passed through unchecked here; any range rule comes from
        // ExperimentConfig.setExperiments.
        ExperimentConfig.setExperiments(b,
                index, builderForValue.build());
        return this;
    }

    public ExperimentConfigBuilder setExperiments(
            int index, Experiment value) {
        J5();
        ExperimentConfig.setExperiments(b,
                index, value);
        return this;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString getIdBytes() {
        return b.getIdBytes();
    }

    /**
     * This form has no index and uses the two-argument addExperiments. The index overloads further
     * down use the three-argument form.
     */
    public ExperimentConfigBuilder addExperiments(
            ExperimentBuilder builderForValue) {
        J5();
        ExperimentConfig.addExperiments(b,
                builderForValue.build());
        return this;
    }

    @java.lang.Override
    public long getSize() {
        return b.getSize();
    }

    public ExperimentConfigBuilder addExperiments(
            Experiment value) {
        J5();
        ExperimentConfig.addExperiments(b,
                value);
        return this;
    }

    /**
     * Like every clear method here, it calls J5 first and then lets ExperimentConfig decide what
     * value the field goes back to.
     */
    public ExperimentConfigBuilder clearStartTime() {
        J5();
        ExperimentConfig.clearStartTime(b);
        return this;
    }

    @java.lang.Override
    public String getId() {
        return b.getId();
    }

    public ExperimentConfigBuilder clearTitle() {
        J5();
        ExperimentConfig.clearTitle(b);
        return this;
    }

    public ExperimentConfigBuilder clearDescription() {
        J5();
        ExperimentConfig.clearDescription(b);
        return this;
    }

    public ExperimentConfigBuilder clearName() {
        J5();
        ExperimentConfig.clearName(b);
        return this;
    }

    @java.lang.Override
    public java.lang.String getName() {
        return b.getName();
    }

    public ExperimentConfigBuilder clearOwner() {
        J5();
        ExperimentConfig.clearOwner(b);
        return this;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
    getNameBytes() {
        return b.getNameBytes();
    }

    public ExperimentConfigBuilder clearScope() {
        J5();
        ExperimentConfig.clearScope(b);
        return this;
    }

    @java.lang.Override
    public String getKey() {
        return b.getKey();
    }

    public ExperimentConfigBuilder clearVersion() {
        J5();
        ExperimentConfig.clearVersion(b);
        return this;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
    getKeyBytes() {
        return b.getKeyBytes();
    }

    public ExperimentConfigBuilder clearEndTime() {
        J5();
        ExperimentConfig.clearEndTime(b);
        return this;
    }

    public ExperimentConfigBuilder clearSubtitle() {
        J5();
        ExperimentConfig.clearSubtitle(b);
        return this;
    }

    public ExperimentConfigBuilder clearSource() {
        J5();
        ExperimentConfig.clearSource(b);
        return this;
    }

    public ExperimentConfigBuilder clearTag() {
        J5();
        ExperimentConfig.clearTag(b);
        return this;
    }

    public ExperimentConfigBuilder clearExperimentId() {
        J5();
        ExperimentConfig.clearExperimentId(b);
        return this;
    }

    @java.lang.Override
    public int getCount() {
        return b.getCount();
    }

    @java.lang.Override
    public java.lang.String getTitle() {
        return b.getTitle();
    }

    public ExperimentConfigBuilder clearType() {
        J5();
        ExperimentConfig.clearType(b);
        return this;
    }

    /**
     * Callers get a read-only view: trying to add, set or remove through it throws
     * UnsupportedOperationException. Changes must go through the Experiments-named mutators.
     */
    @java.lang.Override
    public List<Experiment> getEntryList() {
        return Collections.unmodifiableList(
                b.getEntryList());
    }

    @java.lang.Override
    public java.lang.String getDescription() {
        return b.getDescription();
    }

    /**
     * The index is not checked here; what an out-of-range index does is up to
     * ExperimentConfig.removeExperiments.
     */
    public ExperimentConfigBuilder removeExperiments(int index) {
        J5();
        ExperimentConfig.removeExperiments(b, index);
        return this;
    }

    public ExperimentConfigBuilder setName(
            java.lang.String value) {
        J5();
        ExperimentConfig.setName(b, value);
        return this;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString getTitleBytes() {
        return b.getTitleBytes();
    }

    @java.lang.Override
    public com.google.protobuf.ByteString getDescriptionBytes() {
        return b.getDescriptionBytes();
    }

    public ExperimentConfigBuilder setDescriptionBytes(
            com.google.protobuf.ByteString value) {
        J5();
        ExperimentConfig.setDescriptionBytes(b, value);
        return this;
    }

    public ExperimentConfigBuilder setDescription(
            java.lang.String value) {
        J5();
        ExperimentConfig.setDescription(b, value);
        return this;
    }

    public ExperimentConfigBuilder setOwnerBytes(
            com.google.protobuf.ByteString value) {
        J5();
        ExperimentConfig.setOwnerBytes(b, value);
        return this;
    }

    public ExperimentConfigBuilder setOwner(
            String value) {
        J5();
        ExperimentConfig.setOwner(b, value);
        return this;
    }

    public ExperimentConfigBuilder setKeyBytes(
            com.google.protobuf.ByteString value) {
        J5();
        ExperimentConfig.setKeyBytes(b, value);
        return this;
    }

    public ExperimentConfigBuilder setEndTime(
            long value) {
        J5();
        ExperimentConfig.setEndTime(b, value);
        return this;
    }

    /**
     * Returns an ExperimentType read from b. The same type is what setType accepts.
     */
    @java.lang.Override
    public ExperimentType getMeta() {
        return b.getMeta();
    }

    /**
     * Builds the experiment from builderForValue at this call, then passes it to ExperimentConfig
     * with the index.
     */
    public ExperimentConfigBuilder addExperiments(
            int index, ExperimentBuilder builderForValue) {
        J5();
        ExperimentConfig.addExperiments(b,
                index, builderForValue.build());
        return this;
    }

    public ExperimentConfigBuilder addExperiments(
            int index, Experiment value) {
        J5();
        ExperimentConfig.addExperiments(b,
                index, value);
        return this;
    }

    /**
     * Takes an ExperimentType value; this class does not check it for null, so any such check
     * belongs to ExperimentConfig.setType.
     */
    public ExperimentConfigBuilder setType(ExperimentType value) {
        J5();
        ExperimentConfig.setType(b, value);
        return this;
    }

    /**
     * An int count is passed on unchanged; this class applies no range check, so negative values
     * reach ExperimentConfig as given.
     */
    public ExperimentConfigBuilder setCount(
            int value) {
        J5();
        ExperimentConfig.setCount(b, value);
        return this;
    }

    public ExperimentConfigBuilder setComment(
            java.lang.String value) {
        J5();
        ExperimentConfig.setComment(b, value);
        return this;
    }

    @Override
    public int getVersion() {
        return b.getVersion();
    }

    public ExperimentConfigBuilder setCommentBytes(
            com.google.protobuf.ByteString value) {
        J5();
        ExperimentConfig.setCommentBytes(b, value);
        return this;
    }

    /**
     * The seed is passed to ExperimentConfig.setSeed after J5, like every other setter.
     */
    public ExperimentConfigBuilder setSeed(long value) {
        J5();
        ExperimentConfig.setSeed(b, value);
        return this;
    }

    public ExperimentConfigBuilder setLabel(String value) {
        J5();
        ExperimentConfig.setLabel(b, value);
        return this;
    }

    /**
     * The given message is passed straight to the Z_2 superclass constructor, which sets up
     * whatever b refers to.
     */
    public ExperimentConfigBuilder(com.google.protobuf.GeneratedMessageLite<ExperimentConfig, ?> builder) { super(builder); }
}
