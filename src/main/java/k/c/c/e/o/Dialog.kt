package k.c.c.e.o

import androidx.compose.ui.unit.sp

object Dialog {
    /**
     * This is created once on first access and exposed to Java as a static getter. It is a font size
     * (CameraTitleLambda passes it to Text as fontSize).
     */
    @JvmStatic
    val size = 16.sp
}
