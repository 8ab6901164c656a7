/*
 * Holds a group number and an optional data offset, with value equality.
 */
package app.dispatch4

internal data class ObjectLocation(val group: Int, val dataOffset: Int?)
