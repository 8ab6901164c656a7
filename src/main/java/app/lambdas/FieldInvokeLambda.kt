/*
 * Wraps the owner's onClick as a no-argument callback that runs it and always returns true.
 */
package app.lambdas

class FieldInvokeLambda(
    private val owner: PressGestureState
) : () -> Boolean {

    override fun invoke(): Boolean {
        owner.onClick.invoke()
        return true
    }
}
