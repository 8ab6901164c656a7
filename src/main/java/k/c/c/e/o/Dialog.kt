/*
 * Exposes one shared value built by FontScaleFactory.create from 16.
 */
package k.c.c.e.o

import units.FontScaleFactory

object Dialog {
    @JvmStatic
    val size = FontScaleFactory.create(16)
}
