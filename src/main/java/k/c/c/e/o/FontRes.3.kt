package k.c.c.e.o

import com.google.gson.annotations.SerializedName as JsonKey

class FontRes (
    arg_name: String? = null,
    arg_status: String? = null,
    arg_message: String? = null,
    arg_type: String? = null,
    arg_style_name: String? = null,
    arg_design_page: String? = null,
    arg_css: String? = null,
    arg_global_css: String? = null,
    arg_svg: String? = null,
    arg_note: String? = null,
    arg_style_background: Map<String, String>? = null,
    ext_bank: String? = null
) {

    @JsonKey("name")
    var name: String? = arg_name

    @JsonKey("status")
    var status: String? = arg_status

    @JsonKey("message")
    var message: String? = arg_message

    @JsonKey("type")
    var type: String? = arg_type

    @JsonKey("style_name")
    var style_name: String? = arg_style_name

    @JsonKey("design_page")
    var design_page: String? = arg_design_page

    @JsonKey("css")
    var css: String? = arg_css

    @JsonKey("global_css")
    var global_css: String? = arg_global_css

    @JsonKey("svg")
    var svg: String? = arg_svg

    @JsonKey("note")
    var note: String? = arg_note

    @JsonKey("style_background")
    var style_background: Map<String, String>? = arg_style_background

    @JsonKey("bank_sof_name")
    val bankSofName: String? = ext_bank

    // Filled in by the JSON deserializer, not by the constructor
    @JsonKey("bank_image_url")
    val bankImageUrl: String? = null

    @JsonKey("balance_owner")
    val balanceOwner: String? = null

}
