package app.sdk.kyc.ui.common;

/**
 * Base of the kyc contracts' presenters, typed by the view they serve; the contracts add their own members.
 */
public abstract class BasePresenter<V extends BaseView> {
}
