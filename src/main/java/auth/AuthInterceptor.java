/*
 * A network config item whose intercept passes each request chain to
 * HttpClientProvider.interceptRequest and returns its result unchanged.
 */
package auth;

import network.ConfigItem;
import network.RequestChain;
import okhttp3.u_2;

public final class AuthInterceptor implements ConfigItem {
	@Override
	public final u_2 intercept(RequestChain chain) {
		return HttpClientProvider.interceptRequest(chain);
	}
}
