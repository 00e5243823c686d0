package com.dalratix.docv.capturesdk.common.mapper

import com.dalratix.docv.capturesdk.common.network.model.stepup.modules.ButtonStyle
import com.dalratix.docv.capturesdk.models.ButtonStyleModel

/**
 * Maps a network button style to its model; a null style or a missing value becomes an empty
 * string, as in the other step-up mappers.
 */
class ButtonStyleMapper {

    fun mapStyle(style: ButtonStyle?): ButtonStyleModel = ButtonStyleModel(
        color = style?.color ?: "",
        backgroundColor = style?.backgroundColor ?: "",
        fontSize = style?.fontSize ?: "",
        fontWeight = style?.fontWeight ?: "",
        borderRadius = style?.borderRadius ?: "",
        borderColor = style?.borderColor ?: "",
        borderWidth = style?.borderWidth ?: "",
        shadow = style?.shadow ?: "",
        width = style?.width ?: ""
    )
}
