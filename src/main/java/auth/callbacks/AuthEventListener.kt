package auth.callbacks

/**
 * The optional event listener a login launch may pass; the web screen only keeps it.
 */
interface AuthEventListener
