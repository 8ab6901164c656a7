/*
 * Declares an exception type built from a message alone, which it passes unchanged to the a_2
 * superclass constructor.
 */
package retry

import H7.a_2

public class RetryException(
    message: String,
) : a_2(message)
