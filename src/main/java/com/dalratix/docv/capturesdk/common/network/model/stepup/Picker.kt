/*
 * Groups a Label header with a PickerButtons value. Both are required, non-null fields.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Picker(
    val header: Label,
    val button: PickerButtons
)
