/*
 * Builds a checkout URL string from a set of checkout parameters.
 */
package auth;

import com.weldalia.trueidsdk.customer.domain.model.CheckoutParametersRequest;

public interface CheckoutParamsMapper {
	String buildCheckoutUrl(CheckoutParametersRequest request);
}
