/*
 * Holds OCR check results: a quality flag, colour and gray Mats, and named pass/fail checks.
 */
package com.talsaria.ocrwithopencv.Model

import org.opencv.core.Mat

class IdCardResult {
    var isQualityImage = false
    var srcRgba = Mat()
    var srcGray = Mat()
    var detectorResult: MutableMap<String, Boolean> = mutableMapOf()
}
