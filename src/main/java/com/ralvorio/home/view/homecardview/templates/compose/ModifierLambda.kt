package com.ralvorio.home.view.homecardview.templates.compose

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Size blocks for applyIfNotNull: kind 1 sets the width, any other kind sets the height. */
class ModifierLambda(marker: Byte, @JvmField val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * Both arguments are cast unchecked. A non-Modifier receiver or a non-Dp size throws
     * ClassCastException.
     */
    override fun invoke(modifier: Any?, size: Any?): Any? =
        when (kind) {
            1 -> (modifier as Modifier).width(size as Dp)
            else -> (modifier as Modifier).height(size as Dp)
        }
}
