package app.article;

public final class ExperimentBuilder extends
        com.google.protobuf.Z_2<Experiment, ExperimentBuilder>
        implements ExperimentOrBuilder {

    /**
     * <code>string experiment_id = 1;</code>
     *
     * @return The experimentId.
     */
    @java.lang.Override
    public java.lang.String getExperimentId() {
        return b.getExperimentId();
    }

    /**
     * <code>string experiment_id = 1;</code>
     *
     * @return This builder for chaining.
     */
    public ExperimentBuilder clearExperimentId() {
        J5();
        Experiment.clearExperimentId(b);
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
        J5();
        Experiment.setExperimentId(b, value);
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
        J5();
        Experiment.setExperimentIdBytes(b, value);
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
        return b.getExperimentIdBytes();
    }

    public ExperimentBuilder(com.google.protobuf.GeneratedMessageLite<Experiment, ?> builder) { super(builder); }
}
