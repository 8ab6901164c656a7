/*
 * Wraps one ImageProcessor, made by the public no-argument constructor.
 */
package app.register.ui.common.base

class ImageProcessorHolder private constructor(val imageProcessor: ImageProcessor) {
    constructor() : this(ImageProcessor())
}
