/*
 * Exposes the dropdown item's label content as one shared static Java field.
 */
package com.ralvorio.linkedaccounts.ui.compose.dotmenu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object LinkedAccountRowThreeDotMenuComposables {
    @JvmField
    val rowMenuItemLambda: @Composable RowScope.() -> Unit = RowMenuItemLambda
}
