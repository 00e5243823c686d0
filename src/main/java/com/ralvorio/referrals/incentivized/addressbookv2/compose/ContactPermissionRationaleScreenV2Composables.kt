/*
 * Exposes the permission rationale screen's title and denied-share prompt as static composable
 * lambdas. The title lambda passes its DS argument through to the dispatcher.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import androidx.compose.runtime.Composable

import com.ralvorio.design_system.theme.DS

internal object ContactPermissionRationaleScreenV2Composables {

    @JvmField
    val lambda1: @Composable (ds: DS) -> Unit =
        { ds -> ContactPermissionSheetTitle.dispatch(271831, ds) }

    @JvmField
    val lambda2: @Composable () -> Unit =
        { ContactPermissionDeniedSharePrompt.dispatch(202958) }
}
