package app.register.ui.common.base

/**
 * Image processor that ImageProcessorHolder builds with the no-arg constructor; no members are read.
 */
class ImageProcessor
