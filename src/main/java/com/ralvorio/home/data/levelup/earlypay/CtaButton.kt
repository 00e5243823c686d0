/*
 * Describes one call-to-action button: its string resource title, design-system hierarchy, click
 * behavior and a context string.
 */
package com.ralvorio.home.data.levelup.earlypay

import androidx.annotation.StringRes
import com.ralvorio.design_system.components.actions.button.DSButton

data class CtaButton(
    @StringRes val title: Int,
    val hierarchy: DSButton.Hierarchy,
    val buttonBehavior: PaycheckTileCtaButtonBehavior,
    val buttonContext: String,
) {
    companion object
}
