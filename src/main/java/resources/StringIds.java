package resources;

/** Strings of the front card OCR page. */
public final class StringIds {
    public static final int imageNotFoundTitle = th.co.peltebex.app.R.string.th_co_tmn_sdk_ocr_image_not_found_title;
    public static final int imageNotFoundMessage = th.co.peltebex.app.R.string.th_co_tmn_sdk_ocr_image_not_found_message;
}
