package app.sso.endpoint

import Q7.D_2
import U7.d_2
import aws.sdk.kotlin.runtime.auth.credentials.internal.ssooidc.SsoOidcClient
import aws.sdk.kotlin.runtime.auth.credentials.internal.ssooidc.endpoints.SsoOidcEndpointParameters
import j8.J_2

public object SsoOidcEndpointParametersFactory {  

  /**
   * Overrides that adjust endpoint parameter values outside the default endpoint ruleset logic.
   * Each map key is matched against a value read from the request's attributes.
   */
  internal val endpointBuilders: Map<String, (SsoOidcEndpointParameters.Builder, J_2) -> Unit> = mapOf()

  public fun buildEndpointParameters(config: SsoOidcClient.Config, request: J_2): SsoOidcEndpointParameters {
        val builder = SsoOidcEndpointParameters.Builder()
        builder.g(config.s())
        builder.h(config.g())
        builder.i(config.f())
        // Passed as a string; stays null when config has no value.
        builder.f(config.m()?.toString())

        // With endpointBuilders empty, no override runs and the parameters come from config alone.
        val serviceId = d_2.c<String>(request.f(), D_2.a.e())
        // Runs after the config values are set, so an override can replace any of them.
        endpointBuilders[serviceId]?.let { it.invoke(builder, request) }
        return builder.a()
    }
}
