package com.landemex.models.mapping

import com.landemex.models.ImageModel
import com.welmetor.swagger_v2.model.Image

/**
 * A logo of the swagger_v2 models as the legacy models keep it, and back (TimesheetProviderMapper).
 */
fun Image.toModel() = ImageModel(url = url, resolution = resolution.toModel())

fun ImageModel.toSwagger() = Image(url = url, resolution = resolution.toSwagger())
