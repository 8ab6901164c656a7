/*
 * Builds a fixed set of Compose colors once at class load and exposes six packed Color values
 * through static getters. The first six Color calls in the static block discard their results, so
 * only colorA to colorF are kept. The order of assignment does not matter because each value is
 * independent.
 */
package k.c.c.e.o;

import androidx.compose.ui.graphics.ColorKt;

public final class PictureInPictureParams {
    private static final long colorA;
    private static final long colorB;
    private static final long colorC;
    private static final long colorD;
    private static final long colorE;
    private static final long colorF;

    static {
        ColorKt.Color(4291869951L);
        ColorKt.Color(4291609308L);
        ColorKt.Color(4293900488L);
        ColorKt.Color(4284895396L);
        ColorKt.Color(4284636017L);
        ColorKt.Color(4286403168L);
        colorA = ColorKt.Color(4294967295L);
        colorC = ColorKt.Color(4280691518L);
        colorB = ColorKt.Color(2148406057L);
        colorE = ColorKt.Color(4294961766L);
        colorD = ColorKt.Color(4293656576L);
        colorF = ColorKt.Color(4285849921L);
    }

    public static final long getColorA() {
        return colorA;
    }

    public static final long getColorB() {
        return colorB;
    }

    public static final long getColorC() {
        return colorC;
    }

    public static final long getColorD() {
        return colorD;
    }

    public static final long getColorE() {
        return colorE;
    }

    /**
     * Returns the sixth kept color, colorF, although the getter is named differently from the
     * others.
     */
    public static final long getPreviewTextureView() {
        return colorF;
    }

}
