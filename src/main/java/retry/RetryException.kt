package retry

import aws.smithy.kotlin.runtime.ClientException

/**
 * Passes only the message to ClientException; no cause is attached.
 */
public class RetryException(
    message: String,
) : ClientException(message)
