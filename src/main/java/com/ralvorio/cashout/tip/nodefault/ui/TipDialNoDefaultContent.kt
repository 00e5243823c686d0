/*
 * Composable entry point whose whole content is the tip dial preview composable.
 */
package com.ralvorio.cashout.tip.nodefault.ui

import androidx.compose.runtime.Composable
import com.ralvorio.cashout.tip.nodefault.ui.compose.TipDialPreview

object TipDialNoDefaultContent {
    @Composable
    operator fun invoke() {
        TipDialPreview()
    }
}
