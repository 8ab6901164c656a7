/*
 * Holds a ServiceGateway built by the no-argument constructor; unlike the interactor and use case,
 * this class is final.
 */
package sdk.core.common.data.remote

class GatewayModule private constructor(@JvmField val gateway: ServiceGateway) {
    constructor() : this(ServiceGateway())
}
