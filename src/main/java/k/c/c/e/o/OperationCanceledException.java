/*
 * Empty subclass of CantAddAccountActivity.Activity that adds no members.
 */
package k.c.c.e.o;

public final class OperationCanceledException extends CantAddAccountActivity.Activity {

}
