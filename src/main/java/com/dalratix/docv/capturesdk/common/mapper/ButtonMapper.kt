package com.dalratix.docv.capturesdk.common.mapper

import com.dalratix.docv.capturesdk.common.network.model.stepup.modules.Button
import com.dalratix.docv.capturesdk.models.ButtonModel

class ButtonMapper(
    private val styleMapper: ButtonStyleMapper
) {
    /**
     * A null button still yields a ButtonModel, with both styles mapped from null.
     */
    suspend fun mapButtons(button: Button?): ButtonModel = ButtonModel(
        primary = styleMapper.mapStyle(button?.primary),
        secondary = styleMapper.mapStyle(button?.secondary)
    )
}
