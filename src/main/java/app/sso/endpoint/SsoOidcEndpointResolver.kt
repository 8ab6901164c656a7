/*
 * Resolves the endpoint for an SSO OIDC request by building parameters from the client config and
 * the request, running them through config.j(), and then passing request.f() and a marker to b_2.c
 * for each check on endpoint.f() that passes.
 */
package app.sso.endpoint

import K7.k_2
import P7.b_2
import P7.c_2
import U7.d_2
import X6.a_2
import aws.sdk.kotlin.runtime.auth.credentials.internal.ssooidc.SsoOidcClient
import aws.smithy.kotlin.runtime.http.operation.EndpointResolver
import j8.J_2

public class SsoOidcEndpointResolver(
  public val config: SsoOidcClient.Config
) : EndpointResolver {

  override suspend fun resolve(request: J_2): S7.a_2 {
    val params = SsoOidcEndpointParametersFactory.buildEndpointParameters(config, request)
    val endpoint = config.j().a(params)

    if (endpoint.f().s(b_2.h())) {
      b_2.c(request.f(), c_2.SERVICE_ENDPOINT_OVERRIDE)
    }
        
    if (endpoint.f().s(b_2.d())) {
      b_2.c(request.f(), c_2.ACCOUNT_ID_BASED_ENDPOINT)
    }
        
    // Requires both the s() test and the exact value "s3express".
    if (endpoint.f().s(k_2.a.m()) && d_2.c(endpoint.f(), k_2.a.m()) == "s3express"
    ) {
      b_2.c(request.f(), a_2.S3_EXPRESS_BUCKET)
    }

    return endpoint
  }
}
