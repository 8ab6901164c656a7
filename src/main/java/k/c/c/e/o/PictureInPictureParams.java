package k.c.c.e.o;

import graphics.ColorFactory;

public final class PictureInPictureParams {
    private static final long colorA;
    private static final long colorB;
    private static final long colorC;
    private static final long colorD;
    private static final long colorE;
    private static final long colorF;

    static {
        ColorFactory.fromArgb(4291869951L);
        ColorFactory.fromArgb(4291609308L);
        ColorFactory.fromArgb(4293900488L);
        ColorFactory.fromArgb(4284895396L);
        ColorFactory.fromArgb(4284636017L);
        ColorFactory.fromArgb(4286403168L);
        colorA = ColorFactory.fromArgb(4294967295L);
        colorC = ColorFactory.fromArgb(4280691518L);
        colorB = ColorFactory.fromArgb(2148406057L);
        colorE = ColorFactory.fromArgb(4294961766L);
        colorD = ColorFactory.fromArgb(4293656576L);
        colorF = ColorFactory.fromArgb(4285849921L);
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

    public static final long getPreviewTextureView() {
        return colorF;
    }

}
