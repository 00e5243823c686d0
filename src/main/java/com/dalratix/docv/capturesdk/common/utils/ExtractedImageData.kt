package com.dalratix.docv.capturesdk.common.utils

/**
 * The image data extracted from one captured frame, as ChangeDetector compares it.
 */
class ExtractedImageData
