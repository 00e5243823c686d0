/*
 * Supplies a header composable, run with DS as receiver, that shows one centered label built from
 * a fixed resource id.
 */
package com.ralvorio.card.screens.autopay.confirmation.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.autopay.compose.AutoPayComposeUtils
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * Uses the same resource id as the selection header lambda, so both headers show the same label.
 */
internal val AutoPayConfirmationPageHeaderLambda: @Composable DS.() -> Unit = {
    AutoPayComposeUtils.CenteredLabel(resourceData(2131952594))
}
