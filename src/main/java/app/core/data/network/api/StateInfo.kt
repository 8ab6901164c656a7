package app.core.data.network.api

/**
 * State info held by StateHolder; its callers read no members of it.
 */
class StateInfo
