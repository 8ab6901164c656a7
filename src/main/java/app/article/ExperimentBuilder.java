package app.article;

public final class ExperimentBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<Experiment, ExperimentBuilder>
        implements ExperimentOrBuilder {

    /**
     * <code>string experiment_id = 1;</code>
     *
     * @return The experimentId.
     */
    @java.lang.Override
    public java.lang.String getExperimentId() {
        return instance.getExperimentId();
    }

    /**
     * <code>string experiment_id = 1;</code>
     *
     * @return This builder for chaining.
     */
    public ExperimentBuilder clearExperimentId() {
        copyOnWrite();
        Experiment.clearExperimentId(instance);
        return this;
    }

    /**
     * <code>string experiment_id = 1;</code>
     *
     * @param value The experimentId to set.
     * @return This builder for chaining.
     */
    public ExperimentBuilder setExperimentId(
            java.lang.String value) {
        copyOnWrite();
        Experiment.setExperimentId(instance, value);
        return this;
    }

    /**
     * <code>string experiment_id = 1;</code>
     *
     * @param value The bytes for experimentId to set.
     * @return This builder for chaining.
     */
    public ExperimentBuilder setExperimentIdBytes(
            com.google.protobuf.ByteString value) {
        copyOnWrite();
        Experiment.setExperimentIdBytes(instance, value);
        return this;
    }

    /**
     * <code>string experiment_id = 1;</code>
     *
     * @return The bytes for experimentId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getExperimentIdBytes() {
        return instance.getExperimentIdBytes();
    }

    public ExperimentBuilder(Experiment builder) { super(builder); }
}
