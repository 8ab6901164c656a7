package app.article;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ExperimentOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string experiment_id = 1;</code>
     * @return The experimentId.
     */
    java.lang.String getExperimentId();
    /**
     * <code>string experiment_id = 1;</code>
     * @return The bytes for experimentId.
     */
    com.google.protobuf.ByteString
    getExperimentIdBytes();

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    @java.lang.Override
    boolean isInitialized();
}
