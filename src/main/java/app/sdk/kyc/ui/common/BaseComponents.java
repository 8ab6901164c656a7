package app.sdk.kyc.ui.common;

/**
 * Holder of the component base that DefaultComponent extends.
 */
public final class BaseComponents {
    private BaseComponents() {
    }

    public static class Component {
    }
}
