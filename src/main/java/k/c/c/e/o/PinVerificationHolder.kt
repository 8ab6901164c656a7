/*
 * A static slot holding one CustomerProfile, which stays null until assigned.
 */
package k.c.c.e.o

object PinVerificationHolder {
    @JvmStatic
    var verification: CustomerProfile? = null
}
