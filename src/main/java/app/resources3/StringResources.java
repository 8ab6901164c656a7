package app.resources3;

/**
 * String resource ids of the SDK's result texts (errorMessage takes the SDK code as its one argument).
 */
public abstract class StringResources
{
	public static final int errorTitle = th.co.peltebex.app.R.string.tmn_sdk_error_title;
	public static final int errorMessage = th.co.peltebex.app.R.string.tmn_sdk_error_message;
}
