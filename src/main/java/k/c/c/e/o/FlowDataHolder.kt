/*
 * Process-wide slot holding one nullable FlowData, with static accessors for Java callers.
 */
package k.c.c.e.o

object FlowDataHolder {
    @JvmStatic
    var value: FlowData? = null
}
