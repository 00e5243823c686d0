/*
 * Holds four nullable strings keyed dragNDrop, browse, fileSizeSubtext and fileTypeSubtext.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DesktopLabels(
    val dragNDrop: String?,
    val browse: String?,
    val fileSizeSubtext: String?,
    val fileTypeSubtext: String?
)
