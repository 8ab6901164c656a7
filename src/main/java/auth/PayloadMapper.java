/*
 * Parses a Base64 payload string into a profile payload model.
 */
package auth;

import com.weldalia.authentication.domain.model.ProfileModel;

public interface PayloadMapper {
	ProfileModel.Payload parsePayload(String base64Payload);
}
