package mlkit.internal;

import descriptors.FieldTags;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stateless encoder, shared through INSTANCE.
 */
public final class DetectorErrorEncoder implements ObjectEncoder {
    public static final DetectorErrorEncoder INSTANCE = new DetectorErrorEncoder();

    // Builds the tagged field descriptors.
    static {
        // Assigns field tags 1 and 2 in nesting order. Renumbering changes the emitted tags.
        FieldTags.tag(2, FieldTags.tagThenNext(1, FieldDescriptor.builder("detectorOptions"), "errorCode"));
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
