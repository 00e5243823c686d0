/*
 * Wraps CashOutValuePropContent in a themedSurface colored with the design system's primary
 * semantic background.
 */
package com.ralvorio.cashout.cashoutvalueprop.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS

@Composable
internal fun CashOutValuePropSurface() {
    val background = DS.colors.semantic.background.primary
    themedSurface(color = background) {
        CashOutValuePropContent()
    }
}
