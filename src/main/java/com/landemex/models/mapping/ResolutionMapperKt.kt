package com.landemex.models.mapping

import com.landemex.models.ResolutionModel
import com.ralvorio.network.nativeapi.model.Image

/**
 * Covers the five density buckets from mdpi to xxxhdpi, and toApiModel reverses it exactly. A new
 * bucket fails compilation until it is mapped.
 */
fun Image.Resolution.toDataModel(): ResolutionModel {
    return when(this) {
        Image.Resolution.Hdpi -> ResolutionModel.HDPI
        Image.Resolution.Mdpi -> ResolutionModel.MDPI
        Image.Resolution.Xhdpi -> ResolutionModel.XHDPI
        Image.Resolution.Xxhdpi -> ResolutionModel.XXHDPI
        Image.Resolution.Xxxhdpi -> ResolutionModel.XXXHDPI
    }
}

fun ResolutionModel.toApiModel(): Image.Resolution {
    return when(this) {
        ResolutionModel.HDPI -> Image.Resolution.Hdpi
        ResolutionModel.MDPI -> Image.Resolution.Mdpi
        ResolutionModel.XHDPI -> Image.Resolution.Xhdpi
        ResolutionModel.XXHDPI -> Image.Resolution.Xxhdpi
        ResolutionModel.XXXHDPI -> Image.Resolution.Xxxhdpi
    }
}
