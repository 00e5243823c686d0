/*
 * Converts network employer and image types into data-layer models: toEmployerModel sends each
 * logo and timesheet overlay image through toImageModel, which maps its resolution with
 * toResolution.
 */
package com.ralvorio.data.earnings.repo

import com.ralvorio.data.earnings.model.EmployerModel
import com.ralvorio.data.earnings.model.ImageModel
import com.ralvorio.network.nativeapi.model.Employer
import com.ralvorio.network.nativeapi.model.Image

fun Employer.toEmployerModel(): EmployerModel {
    return EmployerModel(
        employerId = this.employerId,
        employerLogo = this.employerLogo.map { it.toImageModel() },
        employerName = this.employerName,
        timesheetOverlay = this.timesheetOverlay.map { it.toImageModel() },
        hasProprietaryTimesheetProvider = this.hasProprietaryTimesheetProvider
    )
}

fun Image.toImageModel(): ImageModel {
    return ImageModel(
        resolution = this.resolution.toResolution(),
        url = this.url
    )
}

/**
 * This when is an expression with no else branch, so it must cover every Image.Resolution value
 * for the code to compile.
 */
fun Image.Resolution.toResolution(): ImageModel.Resolution = when (this) {
    Image.Resolution.Mdpi -> ImageModel.Resolution.MDPI
    Image.Resolution.Hdpi -> ImageModel.Resolution.HDPI
    Image.Resolution.Xhdpi -> ImageModel.Resolution.XHDPI
    Image.Resolution.Xxhdpi -> ImageModel.Resolution.XXDHPI
    Image.Resolution.Xxxhdpi -> ImageModel.Resolution.XXXHDPI
}
