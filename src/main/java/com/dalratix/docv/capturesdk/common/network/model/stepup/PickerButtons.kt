/*
 * Holds two Label values, one under license and one under passport.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PickerButtons(
    val license: Label,
    val passport: Label
)
