/*
 * Converts the five screen-density resolutions between the app's ResolutionModel and two API
 * enums: the network Image.Resolution through toDataModel and toApiModel, and the swagger_v2
 * Image.Resolution through toModel and toSwagger. Unlike the association status mappers, the
 * swagger_v2 pair maps by explicit when rather than by constant name. Renaming a constant on one
 * side therefore breaks compilation instead of failing at run time.
 */
package com.landemex.models.mapping

import com.landemex.models.ResolutionModel
import com.ralvorio.network.nativeapi.model.Image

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

/**
 * Fully qualified because the network Image is imported under the same simple name; swagger_v2
 * Xxhdpi, for example, gives XXHDPI.
 */
fun com.welmetor.swagger_v2.model.Image.Resolution.toModel(): ResolutionModel = when (this) {
    com.welmetor.swagger_v2.model.Image.Resolution.Hdpi -> ResolutionModel.HDPI
    com.welmetor.swagger_v2.model.Image.Resolution.Mdpi -> ResolutionModel.MDPI
    com.welmetor.swagger_v2.model.Image.Resolution.Xhdpi -> ResolutionModel.XHDPI
    com.welmetor.swagger_v2.model.Image.Resolution.Xxhdpi -> ResolutionModel.XXHDPI
    com.welmetor.swagger_v2.model.Image.Resolution.Xxxhdpi -> ResolutionModel.XXXHDPI
}

fun ResolutionModel.toSwagger(): com.welmetor.swagger_v2.model.Image.Resolution = when (this) {
    ResolutionModel.HDPI -> com.welmetor.swagger_v2.model.Image.Resolution.Hdpi
    ResolutionModel.MDPI -> com.welmetor.swagger_v2.model.Image.Resolution.Mdpi
    ResolutionModel.XHDPI -> com.welmetor.swagger_v2.model.Image.Resolution.Xhdpi
    ResolutionModel.XXHDPI -> com.welmetor.swagger_v2.model.Image.Resolution.Xxhdpi
    ResolutionModel.XXXHDPI -> com.welmetor.swagger_v2.model.Image.Resolution.Xxxhdpi
}
