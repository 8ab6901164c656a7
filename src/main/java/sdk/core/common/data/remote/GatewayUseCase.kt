/*
 * Holds an open, field-exposed ServiceGateway, created by the public no-argument constructor.
 */
package sdk.core.common.data.remote

open class GatewayUseCase private constructor(@JvmField val gateway: ServiceGateway) {
    constructor() : this(ServiceGateway())
}
