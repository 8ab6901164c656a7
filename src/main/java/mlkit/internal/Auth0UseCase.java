/*
 * Declares an empty abstract class with no fields or methods.
 */
package mlkit.internal;

public abstract class Auth0UseCase {
}
