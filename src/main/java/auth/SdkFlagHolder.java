/*
 * Holds one process-wide enabled flag, false by default, in a static field that every instance
 * shares.
 */
package auth;

public final class SdkFlagHolder {
	/**
	 * The field is public and static, so writing it directly has the same effect as calling
	 * setEnabled.
	 */
	public static boolean enabled;

	public static final SdkFlagHolder instance = new SdkFlagHolder();

	public final void setEnabled(boolean value) {
		enabled = value;
	}

	public final boolean isEnabled() {
		return enabled;
	}
}
