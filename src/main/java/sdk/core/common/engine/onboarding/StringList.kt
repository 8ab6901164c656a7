package sdk.core.common.engine.onboarding

class StringList : ArrayList<String>() {

    override fun remove(element: String): Boolean {
        return super.remove(element)
    }

    override fun indexOf(element: String): Int {
        return super.indexOf(element)
    }

    override fun contains(element: String): Boolean {
        return super.contains(element)
    }

    override fun lastIndexOf(element: String): Int {
        return super.lastIndexOf(element)
    }
}
