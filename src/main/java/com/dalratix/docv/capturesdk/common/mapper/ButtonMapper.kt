package com.dalratix.docv.capturesdk.common.mapper

import com.google.mlkit.vision.barcode.internal.b
import com.dalratix.docv.capturesdk.common.network.model.stepup.modules.Button
import com.dalratix.docv.capturesdk.models.ButtonStyles

class ButtonMapper(
    private val styleMapper: b
) {
    /**
     * A null button still yields ButtonStyles, with both styles mapped from null.
     */
    suspend fun mapButtons(button: Button?): ButtonStyles = ButtonStyles(
        primary = styleMapper.b(button?.primary),
        secondary = styleMapper.b(button?.secondary)
    )
}
