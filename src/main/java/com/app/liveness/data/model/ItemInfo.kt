package com.app.liveness.data.model

class ItemInfo(@field:Ug.c_2("image_content") private val imageContent: String)
