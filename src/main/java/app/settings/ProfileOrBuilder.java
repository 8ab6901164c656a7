package app.settings;

import com.google.protobuf.O0_2;
import com.google.protobuf.P0_2;
import com.google.protobuf.s_2;

public interface ProfileOrBuilder extends P0_2 {
    String getName();

    long getCreatedAt();

    s_2 getNameBytes();

    String getTitle();

    s_2 getTitleBytes();

    String getOwner();

    s_2 getOwnerBytes();

    @Override // com.google.protobuf.P0_2
    O0_2 getDefaultInstanceForType();

    @Override // com.google.protobuf.P0_2
    boolean isInitialized();

    long getUpdatedAt();
}
