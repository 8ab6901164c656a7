package mlkit.internal;

import descriptors.FieldTags;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stateless encoder, shared through INSTANCE.
 */
public final class IdentifiedLanguagesEncoder implements ObjectEncoder {
    public static final IdentifiedLanguagesEncoder INSTANCE = new IdentifiedLanguagesEncoder();

    // Builds the tagged field descriptor.
    static {
        // The single field gets tag 1. Renumbering changes the emitted tag.
        FieldTags.tag(1, FieldDescriptor.builder("identifiedLanguages"));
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
