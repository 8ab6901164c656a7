package descriptors;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * Builds field descriptors that carry a protobuf tag.
 */
public final class FieldTags {
    private FieldTags() {
    }

    /** Builds the descriptor of the builder with protobuf tag {@code tag}. */
    public static FieldDescriptor tag(int tag, FieldDescriptor.Builder builder) {
        return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build();
    }

    /** Tags the builder's descriptor with {@code tag} and starts the builder of the next field. */
    public static FieldDescriptor.Builder tagThenNext(int tag, FieldDescriptor.Builder builder, String nextName) {
        tag(tag, builder);
        return FieldDescriptor.builder(nextName);
    }
}
