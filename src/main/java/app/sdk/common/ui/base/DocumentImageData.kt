/*
 * Holds one document image as a type, image content and a rectangle given by x, y, width and
 * height, with Gson mapping each field from its JSON key; all fields may be null.
 */
package app.sdk.common.ui.base

import com.google.gson.annotations.SerializedName

class DocumentImageData(
    @field:SerializedName("document_type")
    val documentType: String? = null,

    @field:SerializedName("image_content")
    val imageContent: String? = null,

    @field:SerializedName("x")
    val x: Int? = null,

    @field:SerializedName("width")
    val width: Int? = null,

    @field:SerializedName("y")
    val y: Int? = null,

    @field:SerializedName("height")
    val height: Int? = null
) {
    /**
     * Two instances are equal only when all six fields match, with null matching null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DocumentImageData) {
            return false
        }
        if (documentType != other.documentType) {
            return false
        }
        if (imageContent != other.imageContent) {
            return false
        }
        if (x != other.x) {
            return false
        }
        if (width != other.width) {
            return false
        }
        if (y != other.y) {
            return false
        }
        if (height != other.height) {
            return false
        }
        return true
    }

    /**
     * Each field's hash, or 0 for null, is added and then multiplied by 31; with only x = 1 set,
     * the result is 1·31·31·31 = 29791.
     */
    override fun hashCode(): Int {
        var result = (documentType?.hashCode() ?: 0) * 31
        result = (result + (imageContent?.hashCode() ?: 0)) * 31
        result = (result + (x?.hashCode() ?: 0)) * 31
        result = (result + (width?.hashCode() ?: 0)) * 31
        result = (result + (y?.hashCode() ?: 0)) * 31
        return result + (height?.hashCode() ?: 0)
    }

    /**
     * This gives the class name and hex hash code, not the field values.
     */
    override fun toString(): String {
        return super.toString()
    }
}
