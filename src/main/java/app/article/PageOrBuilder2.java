package app.article;

import com.google.protobuf.O0_2;
import com.google.protobuf.P0_2;

public interface PageOrBuilder2 extends
        P0_2 {

    /**
     * @return Whether the title field is set.
     */
    boolean hasTitle();
    /**
     * @return The title.
     */
    Text getTitle();

    /**
     * @return Whether the header field is set.
     */
    boolean hasHeader();
    /**
     * @return The header.
     */
    ActionMessage getHeader();

    /**
     * @return Whether the footer field is set.
     */
    boolean hasFooter();
    /**
     * @return The footer.
     */
    ActionMessage getFooter();

    /**
     * @return Whether the body field is set.
     */
    boolean hasBody();
    /**
     * @return The body.
     */
    Text getBody();

    /**
     * @return Whether the page field is set.
     */
    boolean hasPage();
    /**
     * @return The page.
     */
    ConfigMessage getPage();

    /**
     * @return Whether the setup field is set.
     */
    boolean hasSetup();
    /**
     * @return The setup.
     */
    ConfigMessage getSetup();

    String getTitleText();
    com.google.protobuf.s_2 getTitleBytes();
    String getBodyText();
    com.google.protobuf.s_2 getBodyBytes();
    String getSubtitle();
    com.google.protobuf.s_2 getSubtitleBytes();

    @Override
    O0_2 getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
