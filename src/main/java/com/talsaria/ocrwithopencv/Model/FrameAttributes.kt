/*
 * Holds an RGB frame colour and a line thickness.
 */
package com.talsaria.ocrwithopencv.Model

class FrameAttributes(
    val colorR: Double,
    val colorG: Double,
    val colorB: Double,
    val thickness: Int
)
