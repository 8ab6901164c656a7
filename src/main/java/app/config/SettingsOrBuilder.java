/*
 * Read accessors for a settings message: header, options, footer, limits and status objects, along
 * with presence checks for header, timeout, status, limit and name.
 */
package app.config;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SettingsOrBuilder extends
		MessageLiteOrBuilder {

	boolean hasHeader();

	Header getHeader();

	@Override
	MessageLite getDefaultInstanceForType();

	Options getOptions();

	Config getFooter();

	@Override
	boolean isInitialized();

	boolean hasTimeout();

	Limits getLimits();

	boolean hasStatus();

	Status2 getStatus();

	boolean hasLimit();

	boolean hasName();
}
