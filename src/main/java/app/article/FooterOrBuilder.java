package app.article;

import com.google.protobuf.O0_2;
import com.google.protobuf.P0_2;

public interface FooterOrBuilder extends
        P0_2 {

    /**
     * @return Whether the name field is set.
     */
    boolean hasName();
    /**
     * @return The name.
     */
    String getName();
    /**
     * @return The bytes for name.
     */
    com.google.protobuf.s_2 getNameBytes();

    /**
     * @return Whether the value field is set.
     */
    boolean hasValue();
    /**
     * @return The value.
     */
    String getValue();
    /**
     * @return The bytes for value.
     */
    com.google.protobuf.s_2 getValueBytes();

    @Override
    O0_2 getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
