/*
 * Adds nothing to BaseComponents.Component; it only provides a final, concrete subtype of it.
 */
package app.sdk.kyc.ui.common;

public final class DefaultComponent extends BaseComponents.Component {
}
