/*
 * Gson body with one private string under the image_content key.
 */
package com.app.liveness.data.model

class ItemInfo(@field:com.google.gson.annotations.SerializedName("image_content") private val imageContent: String)
