/*
 * Supplies the selection screen's header as a DS-receiver composable that shows one centered
 * label.
 */
package com.ralvorio.card.screens.autopay.confirmation.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.autopay.compose.AutoPayComposeUtils
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * Uses the same resource id as the auto-pay confirmation header, so both headers show the same
 * text.
 */
internal val AutopaySelectionPageHeaderLambda: @Composable DS.() -> Unit = {
    AutoPayComposeUtils.CenteredLabel(resourceData(2131952594))
}
