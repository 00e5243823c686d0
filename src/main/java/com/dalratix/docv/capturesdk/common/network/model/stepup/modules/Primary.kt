/*
 * Holds nullable primary-theme styling values (colors, font, button, icon) that a Moshi adapter
 * reads from and writes to JSON.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Primary(
    val color: String?,
    val backgroundColor: String?,
    val boundingBoxColor: String?,
    val fontFamily: String?,
    val button: Button?,
    val progressBarColor: String?,
    val imageThemeColor: String?,
    val icon: Icon?
)
