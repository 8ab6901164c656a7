package sdk.core.common.entity.model

import androidx.lifecycle.ViewModel

/**
 * View model that ServiceViewModelFactory creates over its sender and configuration; its callers
 * read no members of it.
 */
class ServiceViewModel(
    val sender: RequestSender,
    val configuration: ServiceConfig,
) : ViewModel()

/** Sender handed to ServiceViewModel; no members are read. */
class RequestSender

/** Configuration handed to ServiceViewModel; no members are read. */
class ServiceConfig
