/*
 * Declares a class whose private constructor blocks construction from outside it.
 */
package app.location.client

class ClientCompanion private constructor()
