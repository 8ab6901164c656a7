/*
 * Declares read accessors for a config message's fields. Most fields pair a getter with a has
 * method that reports whether the field is set, and each string field also has a byte-string
 * getter.
 */
package app.article;

import com.google.protobuf.O0_2;
import com.google.protobuf.P0_2;

public interface ConfigOrBuilder extends
        P0_2 {

    String getTitle();

    boolean hasTitle();

    com.google.protobuf.s_2 getTitleBytes();

    ConfigKind getKind();

    boolean hasKind();

    String getName();

    boolean hasName();

    com.google.protobuf.s_2 getNameBytes();

    ConfigSource getSource();

    boolean hasSource();

    long getTimeout();

    boolean hasTimeout();

    int getCount();

    boolean hasCount();

    ConfigOwner getOwner();

    boolean hasOwner();

    String getLabel();

    boolean hasMode();

    com.google.protobuf.s_2 getLabelBytes();

    ConfigOptions getOptions();

    boolean hasLayoutSettings();

    ConfigMode getMode();

    ConfigFormat getFormat();

    boolean hasFormat();

    @Override
    O0_2 getDefaultInstanceForType();

    @Override
    boolean isInitialized();

}
