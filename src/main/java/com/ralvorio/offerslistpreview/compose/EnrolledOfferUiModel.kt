/*
 * Holds one enrolled offer's text plus an optional bundled icon or remote icon URL.
 */
package com.ralvorio.offerslistpreview.compose

import com.ralvorio.design_system.resources.ImageData

internal data class EnrolledOfferUiModel(
    val description: String,
    val icon: ImageData? = null,
    val iconUrl: String? = null
)
