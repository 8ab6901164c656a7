package sdk.core.client.auth.consent

/**
 * Client that ConsentDataSource builds with the no-arg constructor; no members are read.
 */
class NetworkClient
