/*
 * Forwards the light, normal and bold weight values from FontWeight2 as plain ints.
 */
package text.style

class FontWeightValues {
    fun getLight(): Int {
        return FontWeight2.getLight()
    }

    fun getNormal(): Int {
        return FontWeight2.getNormal()
    }

    fun getBold(): Int {
        return FontWeight2.getBold()
    }
}
