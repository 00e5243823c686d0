/*
 * Image URL tagged with one ResolutionModel density value.
 */
package com.landemex.models

data class ImageModel(val url: String, val resolution: ResolutionModel)
