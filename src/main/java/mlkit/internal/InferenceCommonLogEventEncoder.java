package mlkit.internal;

import descriptors.FieldTags;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stateless encoder, shared through INSTANCE.
 */
public final class InferenceCommonLogEventEncoder implements ObjectEncoder {
    public static final InferenceCommonLogEventEncoder INSTANCE = new InferenceCommonLogEventEncoder();

    // Builds the tagged field descriptors.
    static {
        // Assigns field tags 1, 2 and 3 in nesting order. Renumbering changes the tags the encoder
        // emits.
        FieldTags.tag(3, FieldTags.tagThenNext(2, FieldTags.tagThenNext(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Any non-null value fails the type check; a null one is rejected as well.
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
