/*
 * Answers a Flutter method-channel call when run as an AuthTask: the stored result gets
 * success(true) when AuthManager reports nobody logged in, and false otherwise.
 */
package app.flutter;

import auth.manager.AuthManager;
import auth.manager.AuthTask;

import io.flutter.plugin.common.MethodChannel;

public final class PendingResult implements AuthTask {
	@Override
	public void run() {
		Boolean loggedOut = Boolean.valueOf(!AuthManager.INSTANCE.isLoggedIn());
		this.result.success(loggedOut);
	}

	public final MethodChannel.Result result;

	public PendingResult(MethodChannel.Result result) {
		this.result = result;
	}
}
