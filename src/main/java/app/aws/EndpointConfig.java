/*
 * Exposes an optional endpoint URL, signing region and service name, each possibly null.
 */
package app.aws;

import org.jetbrains.annotations.Nullable;

public interface EndpointConfig {
    @Nullable
    String getEndpointUrl();

    @Nullable
    String getSigningRegion();

    @Nullable
    String getServiceName();
}
