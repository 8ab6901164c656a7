package sdk.core.common.data.remote

/**
 * Gateway that the Gateway* holders build with the no-arg constructor; no members are read.
 */
class ServiceGateway
