/*
 * A stateless four-argument text-change callback: invoke passes the text, start, before and count
 * to onTextEdit, and INSTANCE shares one object.
 */
package k.c.c.e.o

import kotlin.jvm.functions.Function4

class TextEditLambda2 :
    Function4<String, Int, Int, Int, Unit> {

    override fun invoke(s: String, start: Int, before: Int, count: Int) {
        onTextEdit(s, start, before, count)
    }

    // Ignores the text change
    fun onTextEdit(s: String, start: Int, before: Int, count: Int) {
    }

    companion object {
        @JvmField
        val INSTANCE = TextEditLambda2()
    }

}
