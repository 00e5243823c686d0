package com.ralvorio.maxes.boost.firebase

import androidx.compose.ui.graphics.Color
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.ColorDataRaw
import com.ralvorio.maxes.models.IncreaseMaxDataModel

class RalvorioMaxBoostLinkGenerator(
    internal val userModelPrefs: UserModelPrefs,
    internal val increaseMaxDataModel: IncreaseMaxDataModel
) {

    companion object {
        // A color that already carries its own transparency keeps it; a fully opaque one takes the given alpha.
        @JvmStatic
        fun colorData(color: Color, alpha: Float): ColorData =
            ColorDataRaw(color.copy(), if (color.alpha != 1.0f) color.alpha else alpha)
    }
}
