/*
 * Reactive calls for the auth, register, logout and refresh steps, each keyed by email or user id
 * and each returning a flow of its response.
 */
package auth;

import com.weldalia.trueidsdk.customer.data.model.response.BindingResponse;
import com.weldalia.trueidsdk.customer.data.model.response.SubscriberResponse;
import com.weldalia.trueidsdk.customer.data.model.response.SubscriptionResponse;
import kotlinx.coroutines.flow.Flow;

public interface AuthFlowSource {
	/**
	 * Only this flow is typed Object; every other method here declares its specific response type.
	 */
	Flow<Object> observeAuth(String email);
	Flow<SubscriberResponse> observeRegister(String email, String password);
	Flow<SubscriptionResponse> observeLogout(String userId);
	Flow<BindingResponse> observeRefresh(String email);
}
