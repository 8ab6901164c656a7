/*
 * Returns an untyped coroutine flow for the device with the given id.
 */
package auth;

import kotlinx.coroutines.flow.Flow;

public interface DeviceFlowSource {
	Flow observeDevice(String uniqueId);
}
